/*
 * Builds its layout in code: a title above a vertical list, in a dialog sized to 90% of screen
 * width and 70% of screen height. The list is filled from the copy Country.getAll returns when the
 * view is created, so Country.load must have run first or the list is empty. The callback lives
 * only in a field set by newInstance, not in the arguments; after the fragment is recreated it is
 * null and a pick just closes the dialog.
 */
package com.ixnevo.smartwear.ui.countrypicker;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ItemCountryBinding;
import com.ixnevo.smartwear.ui.dialog.BaseDialogFragment;

import java.util.List;

/**
 * 选择国家: the list loaded by {@link Country#load}; a tap reports the country and closes the
 * dialog.
 */
public class CountryPickerFragment extends BaseDialogFragment {
    private PickCountryCallback callback;

    public static CountryPickerFragment newInstance(PickCountryCallback callback) {
        CountryPickerFragment fragment = new CountryPickerFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null when the fragment is shown as a plain fragment rather than a dialog; then only the
        // content is built.
        if (getDialog() != null) {
            // Requested here, before the dialog's content is set, as a window feature must be.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // For example, a screen 1080 px wide and 2340 px high gives a dialog of 972 × 1638
                // px.
                lp.width = Math.round(getScreenWidth() * 0.9f);
                lp.height = Math.round(getResources().getDisplayMetrics().heightPixels * 0.7f);
                window.setAttributes(lp);
                // An opaque white background replaces the dialog theme's.
                window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
            }
        }
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(requireContext());
        // 16 dp in pixels, e.g. 48 px at density 3.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        title.setText(R.string.choose_country);
        layout.addView(title);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list is a copy, so a later load or destroy does not change the rows shown.
        recyclerView.setAdapter(new CountryAdapter(Country.getAll()));
        // Height 0 with weight 1 lets the list take the space the title leaves, so it scrolls
        // inside the dialog.
        layout.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    private void onPick(Country country) {
        // The dialog closes first, then the callback runs; with a null callback the tap only
        // closes it.
        dismiss();
        if (callback != null) {
            callback.onPick(country);
        }
    }

    private class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.Holder> {
        private final List<Country> countries;

        CountryAdapter(List<Country> countries) {
            this.countries = countries;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Country country = countries.get(position);
            holder.binding.tvName.setText(country.name);
            holder.binding.tvCode.setText("+" + country.code);
            // Flag 0 means no picture; the image is cleared so a recycled row does not keep
            // another country's flag.
            if (country.flag != 0) {
                holder.binding.ivFlag.setImageResource(country.flag);
            } else {
                holder.binding.ivFlag.setImageDrawable(null);
            }
            // The listener is set again on each bind and captures this row's country.
            holder.itemView.setOnClickListener(v -> onPick(country));
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCountryBinding binding;

            Holder(ItemCountryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
