/*
 * The lifecycle order matters. onCreateView makes and keeps the binding, onViewCreated then calls
 * the subclass's onViewCreated(view), and onDestroyView drops the binding. So binding is usable
 * only between those two calls and throws NullPointerException outside them. View models come
 * through Hilt's fragment factory, which finds its component through generatedComponent.
 */
package app.catcher.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the game's fragments: it binds the layout through [inflate], keeps the binding while the
 * view lives, hands the view to [onViewCreated], and gets view models from the app's component graph.
 */
abstract class BaseFragment<T : ViewBinding>(private val inflate: (LayoutInflater) -> T) : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Null before onCreateView and after onDestroyView, so the fragment does not hold a view that
     * is gone.
     */
    private var holder: T? = null

    /** The binding of the current view. */
    val binding: T
        get() = holder!!

    /**
     * Created on first use, so the fragment component is built only when the fragment or Hilt
     * first asks for it.
     */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    abstract fun onViewCreated(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = inflate(inflater)
        holder = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is released while the fragment itself may still live on
        // the back stack.
        holder = null
    }

    /**
     * Throws if the fragment is not inside a navigation host.
     */
    fun navigate(directions: NavDirections) = findNavController().navigate(directions)

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    /**
     * Hilt's factory wraps the default factory, which stays the fallback for view models Hilt does
     * not build.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
