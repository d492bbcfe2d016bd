/*
 * Binds LanguageModel rows to the lan_item layout and draws the selected or unselected style from
 * each model's select flag. On the first bind of a row whose code matches the stored code, that
 * row is marked selected, and isFirstTime then stops further checks. A tap clears every flag,
 * selects the tapped model and reports it to the listener; LanguageActivity then calls
 * notifyDataSetChanged to redraw the rows.
 */
package grid.art.drawing.artist.lan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    /**
     * Cleared after the first match, so rebinding rows later does not override the user's own tap.
     */
    public boolean isFirstTime = true;
    public List<LanguageModel> languageList;
    Context context;
    OnClickItemListener mOnClickItemListener;

    public LanguageAdapter(List<LanguageModel> languageList, Context context, OnClickItemListener mOnClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lan_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.language_name.setText(languageList.get(holder.getAdapterPosition()).lanName);
        holder.flag_txt.setText(languageList.get(holder.getAdapterPosition()).txt);


        // Example: with ja stored, the first bind of the Japanese row sets its flag before the
        // styling below runs and turns isFirstTime false, so no later bind repeats the match.
        if (isFirstTime && languageList.get(holder.getAdapterPosition()).lan_code.equals(BOOKER_SpManager.getLanguageCodeSnip())) {
            languageList.get(holder.getAdapterPosition()).select = true;
            isFirstTime = false;
        }


        // Both branches set every styled property, which matters because recycled holders keep the
        // previous row's styling.
        if (languageList.get(holder.getAdapterPosition()).select) {
            holder.item_language_parent.setBackgroundResource(R.drawable.language_bg_select);
            holder.flag.setBackgroundResource(R.drawable.flag_select);
            holder.select.setImageResource(R.drawable.check);
            holder.flag_txt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_txt));
            holder.language_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.select_text));

        } else {
            holder.select.setImageResource(R.drawable.uncheck);
            holder.item_language_parent.setBackgroundResource(R.drawable.language_bg_unselect);
            holder.flag.setBackgroundResource(R.drawable.flag_unselect);
            holder.flag_txt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.unselect_txt));
            holder.language_name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.unselect_txt));
        }

        // The listener reads the holder's current position at tap time rather than the position
        // captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            // Only one row is selected: all flags are cleared before the tapped one is set, but no
            // rows are redrawn here.
            unSelectAll();
            languageList.get(holder.getAdapterPosition()).setSelect(true);
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));

        });
    }

    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
        }

    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public interface OnClickItemListener {
        void onClickItem(LanguageModel globalLanguage);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView language_name;
        TextView flag_txt;
        RelativeLayout item_language_parent;
        ImageView select, line;
        RelativeLayout flag;


        public MyViewHolder(View view) {
            super(view);
            language_name = view.findViewById(R.id.lan_text);
            select = view.findViewById(R.id.checkbox);
            item_language_parent = view.findViewById(R.id.language_slide);
            flag = view.findViewById(R.id.flag);
            flag_txt = view.findViewById(R.id.flag_txt);

            // Sizing happens once per created holder, not on every bind, and recycled rows keep
            // these dimensions.
            HelperResizer.getHeightAndWidth(context);
            HelperResizer.setSize(select, 72, 72, true);
            HelperResizer.setSize(flag, 99, 99, true);
            HelperResizer.setSize(item_language_parent, 984, 150, true);

        }
    }
}
