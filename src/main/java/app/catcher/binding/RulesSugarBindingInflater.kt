/*
 * Builds an InputHolder from the rules layout the way generated view binding does. It inflates the
 * layout without a parent, looks up each required child by ID, and throws NullPointerException
 * naming the resource of the first one missing.
 */
package app.catcher.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import com.galdelin.idlefarme.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ui.holders.InputHolder

object RulesSugarBindingInflater : Function1<LayoutInflater, InputHolder> {
    override fun invoke(inflater: LayoutInflater): InputHolder {
      // A null parent with attach false leaves the root detached for the caller to place.
      val view = inflater.inflate(R.layout.fragment_rules_sugar, null, false)
      val id = R.id.etNickName
      val etNickName = ViewBindings.findChildViewById(view, id) as TextInputEditText?
      if (etNickName == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      val id1 = R.id.gameStartBtn
      val gameStartBtn = ViewBindings.findChildViewById(view, id1) as AppCompatButton?
      if (gameStartBtn == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id1))
      }
      // The root is cast to LinearLayout and passed to InputHolder in two places; any other top
      // element throws ClassCastException.
      val fragmentPackageOne = view as LinearLayout
      val id2 = R.id.textInputLayout
      val textInputLayout = ViewBindings.findChildViewById(
          view,
          id2,
      ) as TextInputLayout?
      if (textInputLayout == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))
      }
      return InputHolder(
        fragmentPackageOne,
        etNickName,
        gameStartBtn,
        fragmentPackageOne,
        textInputLayout,
      )
    }
    }
