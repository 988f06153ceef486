/*
 * Holds four immutable media settings with value semantics, where equality, hashing, copying and
 * destructuring all cover the same four fields. The constructor, copy and component1 to component4
 * share one parameter order: chunk size, streaming flag, playable duration, cleanup limit. That
 * order differs from the field declaration order, so positional calls must follow the constructor,
 * not the fields. copy$default fills unset arguments from an existing instance and then delegates
 * to copy, which builds a new object and leaves the old one unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaConfig {
    public final int chunkSize;
    public final int mediaCacheDiskCleanUpLimit;
    public final double minStreamingPlayableDurationOnTimeoutSecs;
    public final boolean isStreamingEnabled;

    public MediaConfig(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        this.chunkSize = chunkSize;
        this.isStreamingEnabled = isStreamingEnabled;
        this.minStreamingPlayableDurationOnTimeoutSecs = minStreamingPlayableDurationOnTimeoutSecs;
        this.mediaCacheDiskCleanUpLimit = mediaCacheDiskCleanUpLimit;
    }

    /**
     * Each mask bit keeps one field from mediaConfig: 1 for chunkSize, 2 for isStreamingEnabled, 4
     * for the playable duration and 8 for the cleanup limit. Example: mask 5 keeps chunkSize and
     * the duration from mediaConfig and uses the passed streaming flag and limit. The marker
     * argument is not read.
     */
    public static MediaConfig copy$default(MediaConfig mediaConfig, int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            chunkSize = mediaConfig.chunkSize;
        }
        if ((mask & 2) != 0) {
            isStreamingEnabled = mediaConfig.isStreamingEnabled;
        }
        boolean streamingEnabled = isStreamingEnabled;
        if ((mask & 4) != 0) {
            minStreamingPlayableDurationOnTimeoutSecs = mediaConfig.minStreamingPlayableDurationOnTimeoutSecs;
        }
        double playableDuration = minStreamingPlayableDurationOnTimeoutSecs;
        if ((mask & 8) != 0) {
            mediaCacheDiskCleanUpLimit = mediaConfig.mediaCacheDiskCleanUpLimit;
        }
        return mediaConfig.copy(chunkSize, streamingEnabled, playableDuration, mediaCacheDiskCleanUpLimit);
    }

    public final int component1() {
        return this.chunkSize;
    }

    public final boolean component2() {
        return this.isStreamingEnabled;
    }

    public final double component3() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final int component4() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    public final MediaConfig copy(int chunkSize, boolean isStreamingEnabled, double minStreamingPlayableDurationOnTimeoutSecs, int mediaCacheDiskCleanUpLimit) {
        return new MediaConfig(chunkSize, isStreamingEnabled, minStreamingPlayableDurationOnTimeoutSecs, mediaCacheDiskCleanUpLimit);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaConfig)) {
            return false;
        }
        MediaConfig mediaConfig = (MediaConfig) other;
        // Double.compare makes two NaN durations equal and treats 0.0 as unequal to -0.0, unlike
        // ==.
        return this.chunkSize == mediaConfig.chunkSize && this.isStreamingEnabled == mediaConfig.isStreamingEnabled && Double.compare(this.minStreamingPlayableDurationOnTimeoutSecs, mediaConfig.minStreamingPlayableDurationOnTimeoutSecs) == 0 && this.mediaCacheDiskCleanUpLimit == mediaConfig.mediaCacheDiskCleanUpLimit;
    }

    public final int getChunkSize() {
        return this.chunkSize;
    }

    public final int getMediaCacheDiskCleanUpLimit() {
        return this.mediaCacheDiskCleanUpLimit;
    }

    public final double getMinStreamingPlayableDurationOnTimeoutSecs() {
        return this.minStreamingPlayableDurationOnTimeoutSecs;
    }

    public final boolean isStreamingEnabled() {
        return this.isStreamingEnabled;
    }

    public int hashCode() {
        // Combines the fields in constructor order with a multiplier of 31. Double.hashCode works
        // from the same bits that Double.compare uses, so equal instances get equal hashes.
        return (((((Integer.hashCode(this.chunkSize) * 31) + (this.isStreamingEnabled ? 1 : 0)) * 31) + Double.hashCode(this.minStreamingPlayableDurationOnTimeoutSecs)) * 31) + Integer.hashCode(this.mediaCacheDiskCleanUpLimit);
    }

    public String toString() {
        return "MediaConfig(chunkSize=" + this.chunkSize + ", isStreamingEnabled=" + this.isStreamingEnabled + ", minStreamingPlayableDurationOnTimeoutSecs=" + this.minStreamingPlayableDurationOnTimeoutSecs + ", mediaCacheDiskCleanUpLimit=" + this.mediaCacheDiskCleanUpLimit + ')';
    }
}
