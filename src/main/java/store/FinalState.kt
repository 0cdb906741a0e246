package store

/** The state a store ends in; nothing replaces it. */
class FinalState(val error: Throwable)
