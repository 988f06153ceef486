/*
 * Exposes createSchedulers as one shared function reference for building schedulers.
 */
package scheduling.work

object SchedulerFactory {

    val instance: CreateSchedulers = ::createSchedulers
}
