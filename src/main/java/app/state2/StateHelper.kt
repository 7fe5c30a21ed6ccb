/*
 * Singleton that implements several interfaces, mostly with empty or constant members, and hosts
 * static helpers. The helpers cover a summary for text preferences, a type-consistency check that
 * throws XmlPullParserException, and building a back-stack entry with a random id. They also
 * rebuild a SavedStateHandle from saved state or plain arguments, and fetch a z_2 view model from
 * a store. The helpers share no state and work only on their arguments.
 */
package app.state2

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import androidx.lifecycle.S_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import java.security.MessageDigest
import java.util.UUID
import org.xmlpull.v1.XmlPullParserException
import w0.F_2
import w0.Q_2
import w0.X_2
import w0.z_2
import w8.B_2

object StateHelper: A0.b_2,G0.c_2,H1.k_2,N0.d_2,o3.a_2,B_2{
    override fun a(bytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    override fun b(configuration: N0.c_2): N0.e_2 {
        return O0.g_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }
    override fun g() {}

  /**
   * The cast throws ClassCastException for any Preference that is not an EditTextPreference.
   */
  override fun c(preference: Preference): CharSequence? {
    val text: EditTextPreference = preference as EditTextPreference

    // An empty value returns the stored string resource; otherwise the entered text is returned.
    return if (TextUtils.isEmpty(text.text)) {
      text.context.getString(2132017483)
    } else {
      text.text
    };
  }
    override fun i(input: o3.h_2): Any? {

        return null
    }

    override fun j(i: Int, value: Any?) {
    }
    fun onVisibilityChanged(isVisible: Boolean)
    {

    }
    fun onReset()
    {

    }
    fun onFlagChanged(flag: Boolean)
    {

    }
    fun isEnabled(): Boolean {


        return false
    }
    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun checkTypeMatch(
      value: TypedValue,
      conflictType: X_2?,
      nextType: Q_2?,
      conflictTypeName: String,
      typeName: String,
    ): X_2? {

      // A present conflictType wins. For example, a null conflictType with nextType T gives T,
      // which then passes the check below.
      val beforeType: X_2? = conflictType ?: nextType

      // Throws only when an earlier type exists and is a different instance from nextType, since
      // the comparison is by identity.
      if (beforeType != null && beforeType !== nextType) {
        throw XmlPullParserException(
          "Type is "
                  + conflictTypeName
                  + " but found "
                  + typeName
                  + ": "
                  + value.data
        )
      }

      return beforeType ?: nextType
    }
    @JvmStatic
    fun createBackStackEntry(
      context: Context,
      destination: F_2?,
      arguments: Bundle?,
      hostLifecycleState: androidx.lifecycle.n_2,
      viewModel: z_2?
    ): w0.n_2 {
      // Each call draws a new random UUID, so two entries built from the same arguments still get
      // different ids.
      val id = UUID.randomUUID().toString()
      return w0.n_2(
        context,
        destination,
        arguments,
        hostLifecycleState,
        viewModel,
        id,null
      )
    }
    @JvmStatic
    fun restoreSavedState(
      lastNavigatorSavedState: Bundle?,
      navigatorExtras: Bundle?
    ): SavedStateHandle {
      // With no saved state, every key of navigatorExtras is copied into the handle, and the
      // handle starts empty when the extras are null too.
      if (lastNavigatorSavedState == null) {
        return if (navigatorExtras == null) {
          SavedStateHandle()
        } else {
          val map: MutableMap<String, Any?> = HashMap()
          for (key in navigatorExtras.keySet()) {
            map[key] = navigatorExtras.get(key)
          }
          SavedStateHandle(map)
        }
      }
      // The class loader is set before the parcelable lists are read, so their contents unparcel
      // with that loader.
      val classLoader = SavedStateHandle::class.java.classLoader!!
      lastNavigatorSavedState.classLoader = classLoader
      val keys = lastNavigatorSavedState.getParcelableArrayList<Parcelable>("keys")
      val values = lastNavigatorSavedState.getParcelableArrayList<Parcelable>("values")
      // A missing "keys" or "values" list, or a size mismatch, throws IllegalStateException.
      check(!(keys == null || values == null || keys.size != values.size)) {
        ("Invalid bundle passed as restored state")
      }
      // Entries are paired by index in insertion order. For example, keys [a, b] and values [1, 2]
      // give {a=1, b=2}.
      val map: MutableMap<String, Any?> = LinkedHashMap()
      for (i in keys.indices) {
        map[keys[i] as String] = values[i]
      }
      return SavedStateHandle(map)
    }
    @JvmStatic
    fun getViewModel(store: h0_2): z_2 {
        val factory: S_2 = z_2.b
        val extras = CreationExtras.Empty
        val provider = h.c_2(store, factory, extras)
        val modelClass = z_2::class
        // canonicalName is null for local and anonymous classes, which are rejected.
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the default-key prefix plus the canonical class name, so it stays fixed for a
        // given class.
        return provider.C("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass) as z_2
    }


    @JvmField
    var firstInstance: StateHelper?=null
    @JvmField
    var secondInstance: StateHelper?=null

}
