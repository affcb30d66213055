/*
 * Decodes drawable resources through Glide's DrawableDecoderCompat and acts as a model-loader
 * factory whose build picks a loader by the mode fixed at construction. It also wraps a few
 * PackageManager lookups on the held context. The companion creates a GlideModule from a class
 * name by reflection and turns every failure into an unchecked exception. The context field is
 * mutable, so reassigning it changes what later open, build, lookup and instant-app calls use.
 */
package app.profile

import glide.KindResourceLoader
import glide.ModelLoader
import glide.ModelLoaderFactory
import glide.ResourceOpener
import glide.SourceResourceLoader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Process

import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat
import com.bumptech.glide.module.GlideModule

import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.common.wrappers.InstantApps

import java.io.InputStream
import java.lang.reflect.InvocationTargetException

public class AppResourceLoader(
  @JvmField public var context: Context,
  @JvmField public val mode: Int,
) : ResourceOpener, ModelLoaderFactory {

  /**
   * Sets mode to 0, which build handles in its else branch.
   */
  public constructor(context: Context) : this(context, 0)

  public companion object {
    @JvmStatic
    public fun throwInstantiationFailure(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
      throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
    }

    @JvmStatic
    public fun parseModule(className: String): GlideModule {
      val moduleClass: Class<*> = try {
        Class.forName(className)
      } catch (e: ClassNotFoundException) {
        throw IllegalArgumentException("Unable to find GlideModule implementation", e)
      }
      val module: Any = try {
        moduleClass.getDeclaredConstructor().newInstance()
      } catch (e: InstantiationException) {
        throwInstantiationFailure(moduleClass, e)
      } catch (e: IllegalAccessException) {
        throwInstantiationFailure(moduleClass, e)
      } catch (e: NoSuchMethodException) {
        throwInstantiationFailure(moduleClass, e)
      } catch (e: InvocationTargetException) {
        // InvocationTargetException wraps an exception thrown by the constructor body itself.
        throwInstantiationFailure(moduleClass, e)
      }
      // An instance of any other type is rejected.
      if (module is GlideModule) return module
      throw RuntimeException("Expected instanceof GlideModule, but found: $module")
    }
  }

  @Throws(PackageManager.NameNotFoundException::class)
  public fun getPackageInfo(flags: Int, packageName: String): PackageInfo {
    return context.packageManager.getPackageInfo(packageName, flags)
  }

  override fun open(
    resources: Resources,
    resId: Int,
    theme: Resources.Theme?
  ): Drawable {
    // The resources argument is unused; decoding goes through the held context, and a null theme
    // is allowed.
    return DrawableDecoderCompat.getDrawable(context, resId, theme)
  }

  override fun build(factory: MultiModelLoaderFactory): ModelLoader {
    // Mode 1 passes this loader itself; mode 2 uses the factory's Int-to-InputStream entry; any
    // other mode, including 0 from the single-argument constructor, gets
    // KindResourceLoader(context, 1).
    return when (mode) {
      1 -> SourceResourceLoader(context, this)
      // Int::class.javaObjectType is the boxed java.lang.Integer class rather than the primitive
      // int class.
      2 -> SourceResourceLoader(
        context,
        factory.build(Int::class.javaObjectType, InputStream::class.java)
      )
      else -> KindResourceLoader(context, 1)
    }
  }

  override fun getDataClass(): Class<Drawable> {
    return Drawable::class.java
  }

  @Throws(PackageManager.NameNotFoundException::class)
  public fun getApplicationInfo(flags: Int, packageName: String): ApplicationInfo {
    return context.packageManager.getApplicationInfo(packageName, flags)
  }

  override fun close(data: Drawable) {
    // Drawables hold nothing that needs releasing.
  }

  /**
   * Outside an incoming binder call, getCallingUid returns this process's uid, so the check
   * reports on this app itself; other callers are looked up by uid only on Android O and later,
   * and older versions or unnamed uids give false.
   */
  public fun isCallerInstantApp(): Boolean {
    if (Binder.getCallingUid() == Process.myUid()) {
      return InstantApps.isInstantApp(context)
    }
    if (PlatformVersion.isAtLeastO()) {
      val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
      if (nameForUid != null) {
        return context.packageManager.isInstantApp(nameForUid)
      }
    }
    return false
  }

}
