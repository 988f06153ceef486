package capture

/**
 * Builds the default [FilterChain]: captures 5xx responses from any host.
 */
val defaultCaptureRules: () -> FilterChain = {
  FilterChain(
      listOf(
          CaptureRule(
              hosts = listOf("*"),
              statusCodeRange = (500..599).toList()
          )
      )
  )
}
