/*
 * Binds the fragment_my_photo layout, holding its empty-state LinearLayout, image RecyclerView and
 * RelativeLayout in final fields beside the LinearLayout root. Its fields and ids match
 * FragmentFavouriteBinding, but inflate loads fragment_my_photo, so the two holders refer to
 * separate view trees. bind performs the three lookups in order and stops at the first one that
 * fails.
 */
package com.fenlatra.font.fancy.text.word.art.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlatra.font.fancy.text.word.art.R;

public final class FragmentMyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoPhotos;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final RelativeLayout rlMyPhotos;

  private FragmentMyPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoPhotos, @NonNull RecyclerView rcvImages,
      @NonNull RelativeLayout rlMyPhotos) {
    this.rootView = rootView;
    this.llNoPhotos = llNoPhotos;
    this.rcvImages = rcvImages;
    this.rlMyPhotos = rlMyPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only shapes the root's layout params; attaching happens in the next
    // step, and a true attachToParent requires a non-null parent there.
    View root = inflater.inflate(R.layout.fragment_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is overwritten just before every search, the exception below reports the view
      // that stopped the chain, for example rl_my_photos when the first two were found.
      id = R.id.ll_no_photos;
      LinearLayout llNoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llNoPhotos == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.rl_my_photos;
      RelativeLayout rlMyPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlMyPhotos == null) {
        break missingId;
      }

      return new FragmentMyPhotoBinding((LinearLayout) rootView, llNoPhotos, rcvImages,
          rlMyPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
