/*
 * Shows the photo file paths of one album as cells, decoding each image with Glide straight from
 * its file with both caches bypassed, and keeping a spinner visible until Glide reports back. A
 * failed decode swaps in the corrupt placeholder and tags the cell "failed", and the click handler
 * reads that tag to show an alert instead of opening the photo. Any other tap stores the path in
 * Share.imageUrl and opens CropImageActivity. Whether the host activity's intent carries an
 * "activity" extra picks the launch path, and on that path an interstitial ad may be shown first,
 * with the launch deferred until the ad is closed.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdListener;
import com.fenlatra.font.fancy.text.word.art.MainApplication;
import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.common.Share;
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs;
import com.fenlatra.font.fancy.text.word.art.typography.Activity.CropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhoneAlbumImagesAdapter extends RecyclerView.Adapter<PhoneAlbumImagesAdapter.ViewHolder> {
    private List<String> al_album = new ArrayList<>();
    private Activity activity;

    public PhoneAlbumImagesAdapter(Activity ctx, ArrayList<String> al_album) {
        activity = ctx;
        this.al_album = al_album;
    }

    @Override
    public int getItemCount() {
        return al_album.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // clear a "failed" mark left over from a previous binding of this view
        holder.itemView.setTag(null);
        // The name label is hidden because these cells show only photos; the spinner stays up
        // until one of the listener callbacks hides it.
        holder.albumName.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);
        // Disk and memory caching are both turned off, so every bind decodes the file again rather
        // than reusing an earlier bitmap.
        Glide.with(activity).
                load(new File(al_album.get(position)))
                .asBitmap()
                .error(R.drawable.appicon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<File, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning true marks the failure as handled, so Glide does not put the
                        // error drawable into the target; the visibility changes here are what the
                        // user sees instead.
                        Log.e("onException: ", "onPath ==> " + al_album.get(position));
                        holder.progressBar.setVisibility(View.GONE);
                        holder.albumImage.setImageResource(R.drawable.ic_currupted);
                        holder.albumImage.setVisibility(View.GONE);
                        holder.corruptImage.setVisibility(View.VISIBLE);
                        // The "failed" tag is read back in onClick to block selecting this image.
                        holder.itemView.setTag("failed");

                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.corruptImage.setVisibility(View.GONE);
                        holder.albumImage.setVisibility(View.VISIBLE);
                        holder.albumImage.setImageBitmap(resource);
                        return true;
                    }
                })
                .into(holder.albumImage);


        // Uses the screen height saved in preferences, for example 1280 gives cells 256 px tall.
        holder.albumImage.getLayoutParams().height = SharedPrefs.getInt(activity, "screen_height") / 5;


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("PhoneAlbumImagesAdapter", "startResultActivity has activity --> " + activity.getIntent().hasExtra("activity"));

                // The item's root view is cast to RelativeLayout; its tag is the one that
                // onBindViewHolder clears and that onException sets.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                String getTag = "";
                if (relativeLayout.getTag() != null) {
                    getTag = relativeLayout.getTag().toString();
                }

                // A missing or empty tag opens the photo, "failed" shows the alert, and any other
                // tag also opens the photo.
                if (getTag == null || getTag.equals("")) {
                    performClick();
                } else {
                    Log.e("onClick: ", "getTag ==> " + relativeLayout.getTag());
                    if (getTag.equals("failed")) {
                        Share.showAlert(activity, activity.getString(R.string.app_name), "This image is corrupt. please select another image");
                    } else {
                        performClick();
                    }

                }
            }

            // Both branches store the chosen path in Share.imageUrl before starting
            // CropImageActivity with it under "selected_phone_image".
            private void performClick() {

                // When the host was started with an "activity" extra, the crop screen is told
                // "PhotoAlbum" and may be preceded by an interstitial ad.
                if (activity.getIntent().hasExtra("activity")) {

                    Log.e("PhoneAlbumImagesAdapter", "startResultActivity photo path --> " + al_album.get(position));
                    Share.imageUrl = al_album.get(position);

                    // If no ad is needed, or requestNewInterstitial returns false, the crop screen
                    // opens at once; otherwise the launch waits until the ad is closed.
                    if (Share.isNeedToAdShow(activity)) {
                        if (!MainApplication.getInstance().requestNewInterstitial()) {
                            Intent i = new Intent(activity, CropImageActivity.class);
                            i.putExtra("activity", "PhotoAlbum");
                            i.putExtra("selected_phone_image", al_album.get(position));
                            activity.startActivity(i);
                        } else {

                            // The listener goes on the shared interstitial held by
                            // MainApplication, and only onAdClosed starts the crop screen.
                            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    // Code to be executed when an ad finishes loading.
                                    super.onAdLoaded();

                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Code to be executed when an ad request fails.
                                    super.onAdFailedToLoad(errorCode);

                                }

                                @Override
                                public void onAdClosed() {
                                    // Code to be executed when the interstitial ad is closed.
                                    super.onAdClosed();

                                    // Detaches this listener and drops the used ad and its
                                    // request, then calls LoadAds before opening the crop screen.
                                    MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                    MainApplication.getInstance().mInterstitialAd = null;
                                    MainApplication.getInstance().ins_adRequest = null;
                                    MainApplication.getInstance().LoadAds();

                                    Intent i = new Intent(activity, CropImageActivity.class);
                                    i.putExtra("activity", "PhotoAlbum");
                                    i.putExtra("selected_phone_image", al_album.get(position));
                                    activity.startActivity(i);
                                }
                            });
                        }
                    } else {
                        Intent i = new Intent(activity, CropImageActivity.class);
                        i.putExtra("activity", "PhotoAlbum");
                        i.putExtra("selected_phone_image", al_album.get(position));
                        activity.startActivity(i);
                    }
                } else {
                    // Without the extra, no "activity" value is sent; isFromHomeAgain is set only
                    // when isFromHomeForChange is already true.
                    Share.imageUrl = al_album.get(position);
                    if (Share.isFromHomeForChange) {
                        Share.isFromHomeAgain = true;
                    }
                    Intent imageIntent = new Intent(activity, CropImageActivity.class);
                    imageIntent.putExtra("selected_phone_image", al_album.get(position));
                    activity.startActivity(imageIntent);
                }
            }
        });
    }

    @Override
    public PhoneAlbumImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_phone_photo, parent, false);
        PhoneAlbumImagesAdapter.ViewHolder vh = new PhoneAlbumImagesAdapter.ViewHolder(v); // pass the view to View Holder
        return vh;
    }

    /**
     * Holds the views of one photo cell, shared by the bind code and both Glide listener
     * callbacks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView albumName;
        ImageView albumImage, corruptImage;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            // get the reference of item view's
            albumName = (TextView) itemView.findViewById(R.id.tv_album_name);
            albumImage = (ImageView) itemView.findViewById(R.id.iv_album_image);
            // Shown only after a failed decode; onResourceReady hides it again.
            corruptImage = (ImageView) itemView.findViewById(R.id.iv_corrupt_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }
    }
}
