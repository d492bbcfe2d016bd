package grid.art.drawing.artist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import grid.art.drawing.artist.databinding.ImageItemBinding;
import grid.art.drawing.artist.model.ImageModel;

import java.util.ArrayList;

/**
 * Grid of saved images. It keeps the caller's list itself, so the caller refills that list and
 * notifies; a tap hands the row's position back through OnImageClick.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.MyViewHolder> {

    ArrayList<ImageModel> imageList;
    Context context;
    OnImageClick onImageClick;

    public CollectionAdapter(ArrayList<ImageModel> imageList, Context context, OnImageClick onImageClick) {
        this.imageList = imageList;
        this.context = context;
        this.onImageClick = onImageClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(context).load(imageList.get(position).getImagePath()).into(holder.binding.image);

        // The position is read at tap time, so a holder bound before a change reports its current
        // row.
        holder.itemView.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onImageClick.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public interface OnImageClick {
        void onItemClick(int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageItemBinding binding;

        public MyViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
