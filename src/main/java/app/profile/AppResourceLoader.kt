package app.profile

import HFUfkHXsIjwUMrYnJOAG.FhmTqFdVEOhAXzkpMFQu_2
import HFUfkHXsIjwUMrYnJOAG.HsJVmtkUZfGfZCKrbOpD_2
import HFUfkHXsIjwUMrYnJOAG.WObKpIsHAvGRbFrXaYAH_2
import HFUfkHXsIjwUMrYnJOAG.bGvCOFiOypolNWpvWFwd_2
import HFUfkHXsIjwUMrYnJOAG.fOGlFLsUMnVKclVmxyDD_2
import HFUfkHXsIjwUMrYnJOAG.qXyPnSPxJvuNKFoVWigx_2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Process

import com.bumptech.glide.module.GlideModule

import com.google.android.gms.internal.measurement.BgLiJvWMfYvUJgARGpHs_2

import hFgtwTCbzobTyZGuNwzK.hMqpFfoIxQStUPltHBWr_2

import java.io.InputStream
import java.lang.reflect.InvocationTargetException

import pGTxqgoAajhzfuryXFRb.DFQrotpPLLlakhCHquiq_2

public class AppResourceLoader(
  @JvmField public var context: Context,
  @JvmField public val mode: Int,
) : HsJVmtkUZfGfZCKrbOpD_2, WObKpIsHAvGRbFrXaYAH_2 {

  public constructor(context: Context) : this(context, 0)

  public companion object {
    @JvmStatic
    public fun throwInstantiationFailure(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
      throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
    }

    @JvmStatic
    public fun parseModule(className: String): GlideModule {
      // A missing class becomes IllegalArgumentException; reflective failures below become
      // RuntimeException.
      val moduleClass: Class<*> = try {
        Class.forName(className)
      } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
      }
      // throwInstantiationFailure returns Nothing, so each catch branch still types as Any.
      val module: Any = try {
        moduleClass.getDeclaredConstructor().newInstance()
      } catch (e: InstantiationException) {
        throwInstantiationFailure(moduleClass, e)
      } catch (e: IllegalAccessException) {
        throwInstantiationFailure(moduleClass, e)
      } catch (e: NoSuchMethodException) {
        throwInstantiationFailure(moduleClass, e)
      } catch (e: InvocationTargetException) {
        throwInstantiationFailure(moduleClass, e)
      }
      // An instance of any other type is rejected.
      if (module is GlideModule) return module
      throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
  }

  /**
   * Flags come before the package name, the reverse of PackageManager's order.
   */
  @Throws(PackageManager.NameNotFoundException::class)
  public fun getPackageInfo(flags: Int, packageName: String): PackageInfo {
    return context.packageManager.getPackageInfo(packageName, flags)
  }

  override fun IsWDoRcAnYixSsuETeXF(
    resources: Resources,
    resId: Int,
    theme: Resources.Theme?
  ): Drawable {
    return BgLiJvWMfYvUJgARGpHs_2.USUcEngKfxVEBlRcxjXR(context, context, resId, theme)
  }

  override fun criiuRGwqFQjZYHMhZZi(factory: bGvCOFiOypolNWpvWFwd_2): FhmTqFdVEOhAXzkpMFQu_2 {
    // Mode 1 passes this loader itself; mode 2 uses the factory's Int-to-InputStream entry; any
    // other mode, including 0 from the single-argument constructor, gets
    // fOGlFLsUMnVKclVmxyDD_2(context, 1).
    return when (mode) {
      1 -> qXyPnSPxJvuNKFoVWigx_2(context, this)
      2 -> qXyPnSPxJvuNKFoVWigx_2(
        context,
        factory.hMqpFfoIxQStUPltHBWr(Int::class.javaObjectType, InputStream::class.java)
      )
      else -> fOGlFLsUMnVKclVmxyDD_2(context, 1)
    }
  }

  override fun hMqpFfoIxQStUPltHBWr(): Class<Drawable> {
    return Drawable::class.java
  }

  /**
   * Same swapped argument order as getPackageInfo.
   */
  @Throws(PackageManager.NameNotFoundException::class)
  public fun getApplicationInfo(flags: Int, packageName: String): ApplicationInfo {
    return context.packageManager.getApplicationInfo(packageName, flags)
  }

  override fun pzMlHNhJIcycEwCNifPO(data: Drawable) {
    // Drawables hold nothing that needs releasing.
  }

  public fun isCallerInstantApp(): Boolean {
    // Outside a binder call getCallingUid returns this process's uid, so a local call lands here.
    if (Binder.getCallingUid() == Process.myUid()) {
      return hMqpFfoIxQStUPltHBWr_2.fOGlFLsUMnVKclVmxyDD(context)
    }
    if (DFQrotpPLLlakhCHquiq_2.vQDgZcQnkgzakjnSfXZp()) {
      // getNameForUid returns null for an unknown uid; that case reports false.
      val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
      if (nameForUid != null) {
        return context.packageManager.isInstantApp(nameForUid)
      }
    }
    return false
  }

}
