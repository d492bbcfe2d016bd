/*
 * Inflates a view-bound layout, resizes its introTwo view to 1032 by 1125 through HelperResizer
 * and returns the root view; it matches the first fragment apart from the view and the sizes.
 */
package grid.art.drawing.artist.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import grid.art.drawing.artist.HelperResizer;
import grid.art.drawing.artist.databinding.FragmentSecondBinding;

public class SecondFragment extends Fragment {
    FragmentSecondBinding binding;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentSecondBinding.inflate(inflater, container, false);
        HelperResizer.getHeightAndWidth(getContext());
        HelperResizer.setSize(binding.introTwo, 1032, 1125, true);
        return binding.getRoot();

    }
}
