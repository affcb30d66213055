/*
 * Inflates the score screen layout and wraps its views in a MainScreenHolder, in the same style as
 * generated view binding. Each of eleven required children is found by ID under the detached root.
 * The first one missing stops the build with a NullPointerException naming its resource, so the
 * holder is only built when all are present. The root itself is cast to ConstraintLayout and
 * passed to the holder twice.
 */
package app.catcher.binding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.galdelin.idlefarme.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ui.holders.MainScreenHolder

object ScoreSugarBindingInflater : Function1<LayoutInflater, MainScreenHolder> {
    override fun invoke(inflater: LayoutInflater): MainScreenHolder {
      // No parent is given, so the root is not attached and the caller decides where it goes.
      val view = inflater.inflate(R.layout.fragment_score_sugar, null, false)
      val id = R.id.cameraPick
      // A view found with this ID but of another type fails this cast with ClassCastException
      // rather than reaching the null check below.
      val cameraPick = ViewBindings.findChildViewById(
          view,
          id,
      ) as AppCompatButton?
      if (cameraPick == null) {
        // getResourceName turns the int ID into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
      val id1 = R.id.cardView
      val cardView = ViewBindings.findChildViewById(view, id1) as CardView?
      if (cardView == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id1))
      }
      val id2 = R.id.errorText
      val errorText = ViewBindings.findChildViewById(view, id2) as
          TextView?
      if (errorText == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))
      }
      val id3 = R.id.etNickName
      val etNickName = ViewBindings.findChildViewById(view, id3) as
          TextInputEditText?
      if (etNickName == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id3))
      }
      val id4 = R.id.galleryPick
      val galleryPick = ViewBindings.findChildViewById(
          view,
          id4,
      ) as AppCompatButton?
      if (galleryPick == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id4))
      }
      val id5 = R.id.listScoreView
      val listScoreView = ViewBindings.findChildViewById(view, id5) as RecyclerView?
      if (listScoreView == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id5))
      }
      val id6 = R.id.nickChangeBtn
      val nickChangeBtn = ViewBindings.findChildViewById(
          view,
          id6,
      ) as AppCompatButton?
      if (nickChangeBtn == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id6))
      }
      val id7 = R.id.playerImage
      val playerImage = ViewBindings.findChildViewById(view, id7) as ImageView?
      if (playerImage == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id7))
      }
      val id8 = R.id.progressLoading
      val progressLoading = ViewBindings.findChildViewById(view, id8) as
          ProgressBar?
      if (progressLoading == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id8))
      }
      // This cast sits between the lookups but only needs the layout's top element to be a
      // ConstraintLayout; otherwise it throws ClassCastException.
      val fragmentResultScoreOne = view as ConstraintLayout
      val id9 = R.id.textIdPlayer
      val textIdPlayer = ViewBindings.findChildViewById(view, id9) as
          TextView?
      if (textIdPlayer == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id9))
      }
      // This is checked last, so if several views are missing, the message names the first in
      // lookup order, starting with cameraPick.
      val id10 = R.id.textInputLayout
      val textInputLayout = ViewBindings.findChildViewById(
          view,
          id10,
      ) as TextInputLayout?
      if (textInputLayout == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id10))
      }
      // The argument order must match MainScreenHolder's constructor, with the root first and
      // again between progressLoading and textIdPlayer.
      return MainScreenHolder(
        fragmentResultScoreOne,
        cameraPick,
        errorText,
        etNickName,
        galleryPick,
        listScoreView,
        nickChangeBtn,
        playerImage,
        progressLoading,
        fragmentResultScoreOne,
        textIdPlayer,
        textInputLayout,
      )
    }
    }
