/*
 * Wraps loadPlans in a cold Flow that emits Loading, then either Success with the ordered plan
 * pairs or Error carrying any caught Exception.
 */
package billing

import resource.Failure as Error
import resource.Loading
import resource.Success
import app.data.DataSource
import kotlinx.coroutines.flow.flow

fun DataSource.loadPlansFlow() = flow {

        try {
            emit(Loading(null, null))
            val result = (target as BillingRepository).loadPlans()
            emit(Success(result, null))
        } catch (e : Exception) {
            emit(Error(null, e))
        }
    }
