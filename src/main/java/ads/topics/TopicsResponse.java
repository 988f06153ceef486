/*
 * Holds a list of topics and a list of encrypted topics, which the constructor always sets to
 * Kotlin's shared empty list. Equality ignores order: equals and hashCode both turn each list into
 * a HashSet, so two objects that are equal also get the same hash.
 */
package ads.topics;

import com.google.android.gms.internal.ads.zzfyq;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class TopicsResponse {
    public final List topics;
    public final List encryptedTopics;

    public TopicsResponse(zzfyq topics){
        // Objects.requireNonNull throws NullPointerException for a null topics argument before any
        // field is set.
        this.topics = Objects.requireNonNull(topics);
        this.encryptedTopics = Objects.requireNonNull(EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopicsResponse)) return false;

        List topics = this.topics;
        int topicsSize = topics.size();

        TopicsResponse
        topicsResponse = (TopicsResponse) o;
        List encryptedTopics = topicsResponse.encryptedTopics;
        List topicsResponseTopics = topicsResponse.topics;
        // Sizes are compared first as a cheap filter, and set equality then ignores order.
        // Example: [a, b] equals [b, a]. [a, a, b] also equals [a, b, b], since both have size 3
        // and both reduce to {a, b}.
        return topicsSize == topicsResponseTopics.size()
                && this.encryptedTopics.size() == encryptedTopics.size()
                && new HashSet(topics).equals(new HashSet(topicsResponseTopics))
                && new HashSet(this.encryptedTopics).equals(new HashSet(encryptedTopics));
    }

    @Override
    public int hashCode() {
        return Objects.hash(new HashSet(topics), new HashSet(encryptedTopics));
    }

    @Override
    public String toString() {
        return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics;
    }
}
