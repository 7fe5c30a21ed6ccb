package events

import android.app.Activity
import navigation.NavArgs

/** A plan row was tapped: buy [productId] from [activity] (PurchaseSubscription). */
class SelectProduct(val activity: Activity, val productId: String) : NavArgs
