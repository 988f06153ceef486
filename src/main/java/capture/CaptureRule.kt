package capture

import network.Matcher

/**
 * A rule that decides whether a request should be tracked: the request is
 * tracked if its host matches one of the given hosts and its status code is
 * one of the given status codes.
 */
class CaptureRule(
    val hosts: List<String>,
    val statusCodeRange: List<Int>
) {
  /**
   * Built once per rule, not per request.
   */
  val hostMatcher: Matcher = Matcher(hosts)

  /**
   * hostMatcher is left out of equality and hash because it is derived from hosts.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CaptureRule) return false

    if (hosts != other.hosts) return false
    if (statusCodeRange != other.statusCodeRange) return false

    return true
  }

  override fun hashCode(): Int {
    var result = hosts.hashCode()
    result = 31 * result + statusCodeRange.hashCode()
    return result
  }

  override fun toString(): String {
    return "CaptureRule(hosts=$hosts, statusCodeRange=$statusCodeRange)"
  }
}
