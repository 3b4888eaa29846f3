package component.bottom_nav.store

/**
 * Documents status codes; only these two values are named here.
 */
private const val STATUS_DOCUMENTS_MISSING = 0
private const val STATUS_DOCUMENTS_VERIFIED = 2
