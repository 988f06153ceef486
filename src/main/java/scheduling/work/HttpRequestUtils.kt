/*
 * Builds the two schedulers for background work: a job-service scheduler over the work database,
 * and a processor scheduler driven by the trackers and the task executor. It also turns on
 * SystemJobService before returning the list.
 */
package scheduling.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import app.core.Wrapper
import scheduling.jobservice.JobServiceScheduler
import scheduling.processing.ProcessorScheduler
import scheduling.taskexecutor.TaskExecutor
import scheduling.trackers.Trackers
import scheduling.utils.ComponentUtils

fun createSchedulers(
    context: Context,
    configuration: Configuration,
    taskExecutor: TaskExecutor,
    workDatabase: WorkDatabase,
    trackers: Trackers,
    processor: WorkProcessor,
): List<Scheduler> {
    val jobServiceScheduler = JobServiceScheduler(
        context,
        workDatabase,
        configuration,
    )

    // The job service has to be enabled so the job scheduler can reach it.
    ComponentUtils.setComponentEnabled(context, SystemJobService::class.java, true)
    androidx.work.q_2.d().a(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")

    // The order is fixed, with the job-service scheduler first; the processor scheduler gets the
    // processor and executor directly and again wrapped together in a Wrapper.
    return listOf(
        jobServiceScheduler,
        ProcessorScheduler(
            context,
            configuration,
            trackers,
            processor,
            Wrapper(processor, taskExecutor),
            taskExecutor,
        ),
    )
}
