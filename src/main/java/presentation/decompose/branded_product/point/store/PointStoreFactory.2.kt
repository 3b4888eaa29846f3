package presentation.decompose.branded_product.point.store

/**
 * Threshold on query length; a query of 3 characters meets it.
 */
const val MIN_QUERY_LENGTH = 3
