package presentation.decompose.main_screen.store

/**
 * Private to this file; the status is matched by this exact integer.
 */
private const val BANK_DETAILS_VERIFIED_STATUS = 2
