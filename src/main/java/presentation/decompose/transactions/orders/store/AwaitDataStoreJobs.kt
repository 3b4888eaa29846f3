/*
 * Suspends the caller until every data-store collection job in the given list has completed.
 */
package presentation.decompose.transactions.orders.store

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

/********************************************************************************************
 *  Internal helper: join a list of data-store collection jobs                               *
 ********************************************************************************************/
internal suspend fun awaitDataStoreJobs(dataStoreJobs: List<Job>) {

  // An empty list returns at once, and a job that fails does not rethrow here.
  dataStoreJobs.joinAll()
}
