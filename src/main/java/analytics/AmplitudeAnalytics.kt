/*
 * Acts as a destination plugin that, in setup, keeps the tracker and builds a Pipeline session
 * whose stored-plugin load and buffered-task processing are launched on the tracker's task and IO
 * runners. It then builds a RowContentKt from the tracker's config, logger and API key, and
 * registers a DestinationPlugin in the pending queue. enrich returns null. track needs setup to
 * have run first, because amplitude is lateinit.
 */
package analytics

import app.dispatch.SuspendTask
import app.shared.CompositeAdapter
import content.RowContentKt
import events.AnalyticsEvent
import kotlinx.coroutines.launch
import pipeline.Pipeline
import pipeline.Plugin
import pipeline.PluginType
import tracking.AnalyticsTracker

internal class AmplitudeAnalytics : Plugin {
    override val type = PluginType.Destination
    private val enabled = true
    override lateinit var amplitude: AnalyticsTracker
    private val pendingQueue = CompositeAdapter(5)
    private var sessionState: Pipeline? = null
    private lateinit var pipeline: RowContentKt

    override fun setup(tracker: AnalyticsTracker) {
        amplitude = tracker
        // This must happen before getAmplitude at the end of setup, which reads the tracker back
        // from the queue.
        pendingQueue.secondary = tracker

        val session = Pipeline(tracker = tracker)
        session.ready = true
        sessionState = session
        val sessionTracker = session.tracker
        // These two launches run on different runners, so nothing orders them against each other.
        session.scope.launch(sessionTracker.taskRunner) { session.loadStoredPlugin() }
        session.scope.launch(sessionTracker.ioRunner) { session.processBufferedTasks() }
        pipeline = RowContentKt(
            tracker.getConfig(),
            tracker,
            tracker.getLogger(),
            tracker.apiKey,
            this,
        )
        val destinationPlugin = DestinationPlugin(0)
        // throws if the tracker was never set
        amplitude
        destinationPlugin.setup(pendingQueue.getAmplitude())
        // If the map has no entry for this type, the safe call skips registration without any
        // error.
        pendingQueue.pluginMap[destinationPlugin.type]?.plugins?.add(destinationPlugin)
    }

    override fun enrich(event: AnalyticsEvent): AnalyticsEvent? {
        return null
    }

    fun track(event: AnalyticsEvent) {
        // An event passes if it has either id; only events missing both are logged and dropped.
        if (event.userId == null && event.deviceId == null) {
            amplitude.getLogger().warn(
                "Event is invalid for missing information like userId and deviceId. Dropping event: " + event.describe()
            )
            return
        }
        amplitude.scope.launch(amplitude.taskRunner) {
            SuspendTask(event = event)
        }
    }
}
