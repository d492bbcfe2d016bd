/*
 * Inflates a view-bound layout, resizes its introOne view to 1080 by 936 through HelperResizer and
 * returns the root view to the fragment host.
 */
package grid.art.drawing.artist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.databinding.FragmentFirstBinding;

public class FirstFragment extends Fragment {

    FragmentFirstBinding binding;
    @Override
    public View onCreateView(

            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        binding = FragmentFirstBinding.inflate(inflater, container, false);
        // HelperResizer.getHeightAndWidth is called before setSize here, the same order every
        // resizing site in these files follows.
        HelperResizer.getHeightAndWidth(getContext());
        HelperResizer.setSize(binding.introOne, 1080, 936, true);
        return binding.getRoot();

    }

}
