/*
 * Lists the device's photo albums, one cell per album, showing the album name and a cover image
 * that Universal Image Loader loads from a local file path. Tapping a cell copies that album's
 * photo paths into the adapter's reusable imagePaths list and passes them, with the album name, to
 * AlbumImagesActivity. The shared ImageLoader singleton is set up in the constructor, before any
 * binding calls displayImage on it.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.common.Share;
import com.fenlatra.font.fancy.text.word.art.typography.Activity.AlbumImagesActivity;
import com.fenlatra.font.fancy.text.word.art.typography.model.PhoneAlbum;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PhoneAlbumAdapter extends RecyclerView.Adapter<PhoneAlbumAdapter.ViewHolder> {
    ImageLoader imageLoader;
    Context context;
    /**
     * The constructor replaces this with the caller's Vector, so list order defines the adapter
     * positions.
     */
    private List<PhoneAlbum> al_album = new ArrayList<>();
    /**
     * A single buffer kept for the adapter's lifetime and refilled on every tap instead of
     * allocating a new list.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    public PhoneAlbumAdapter(Context ctx, Vector<PhoneAlbum> al_album) {
        context = ctx;
        this.al_album = al_album;
        // ImageLoader is a process-wide singleton; it is given the default configuration here
        // because displayImage in onBindViewHolder depends on it.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(ctx));
    }

    @Override
    public int getItemCount() {
        return al_album.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stops RecyclerView from reusing this holder for other positions while it is still bound.
        holder.setIsRecyclable(false);


        // Cached in memory and on disk, so scrolling back to an album reuses the decoded cover;
        // the progress drawable shows while loading or when the URI is empty, and the corrupt
        // drawable shows on failure.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnFail(R.drawable.ic_currupted)
                .showImageForEmptyUri(R.drawable.progress_animation)
                .showImageOnLoading(R.drawable.progress_animation).build();
        imageLoader.displayImage("file:///" + al_album.get(position).getCoverUri(),
                holder.albumImage, options);
        // Each cover is one fifth of the screen height, for example 1920 px gives 384 px.
        holder.albumImage.getLayoutParams().height = Share.screenHeight / 5;
        holder.albumName.setText(al_album.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps paths from a previously tapped album out of this launch.
                imagePaths.clear();
                Log.e("TAG", "Images====>" + al_album.get(position).getAlbumPhotos().size());
                // Copies each photo's URI in the album's own order, so the next screen receives
                // them in that same order.
                for (int i = 0; i < al_album.get(position).getAlbumPhotos().size(); i++) {
                    imagePaths.add(al_album.get(position).getAlbumPhotos().get(i).getPhotoUri());
                }

                Intent intent = new Intent(context, AlbumImagesActivity.class);
                intent.putStringArrayListExtra("image_list", imagePaths);
                intent.putExtra("album_name", al_album.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public PhoneAlbumAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_phone_photo, parent, false);
        PhoneAlbumAdapter.ViewHolder vh = new PhoneAlbumAdapter.ViewHolder(v); // pass the view to View Holder
        return vh;
    }

    // holds the references of the views for each cell
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView albumName;
        ImageView albumImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // get the reference of item view's
            albumName = (TextView) itemView.findViewById(R.id.tv_album_name);
            albumImage = (ImageView) itemView.findViewById(R.id.iv_album_image);

        }
    }
}
