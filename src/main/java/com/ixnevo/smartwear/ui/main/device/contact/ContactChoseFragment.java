/*
 * Reads every phone-number row from the Android contacts provider and builds a flat list in which
 * a header row for an initial stands before the contacts under it. The list is shown in one
 * RecyclerView with two view types. Tapping a contact row returns its name and number as the
 * activity result and closes the activity; tapping a header does nothing. The extra keys are
 * package-visible so the caller reads the result with the same constants.
 */
package com.ixnevo.smartwear.ui.main.device.contact;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentContactChoseBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The phone's contacts by initial letter; the one tapped goes back to ContactFragment
 * (extras KEY_NAME and KEY_NUMBER).
 */
public class ContactChoseFragment extends MyBaseFragment<FragmentContactChoseBinding, DeviceViewModel> {
    static final String KEY_NAME = "contact_name";
    static final String KEY_NUMBER = "contact_number";
    /**
     * View types of the multi-item adapter. convert treats any type other than TYPE_INDEX as a
     * contact row, so a row's type must be one of these two.
     */
    private static final int TYPE_INDEX = 0;
    private static final int TYPE_CONTACT = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact_chose;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.contacts);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        ContactChoseAdapter adapter = new ContactChoseAdapter();
        binding.rvContactChose.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvContactChose.setAdapter(adapter);
        // Shown while the list is empty, for example when no contact has a number.
        adapter.setEmptyView(R.layout.item_contact_chose_empty_view);
        adapter.setOnItemClickListener((a, view, position) -> {
            IndexContactData item = adapter.getItem(position);
            // Header rows carry no contact, so a tap on one must not end the pick.
            if (item.type != TYPE_CONTACT) return;
            Intent data = new Intent();
            data.putExtra(KEY_NAME, item.contact.getName());
            data.putExtra(KEY_NUMBER, item.contact.getNumber());
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        });
        adapter.setList(readPhoneContacts());
    }

    /** Contacts sorted by name, each run of one initial letter after a row with that letter. */
    private List<IndexContactData> readPhoneContacts() {
        List<IndexContactData> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The provider sorts by display name, so contacts with the same initial normally come
        // together. try-with-resources closes the cursor, and a null cursor just yields an empty
        // list.
        try (Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            String lastIndex = null;
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Rows without a number are skipped before the initial is worked out, so they
                // never create a header either.
                if (TextUtils.isEmpty(number)) continue;
                // The index is the upper-cased first character, so "alice" gives "A". An empty
                // name, or a first character that is not a letter as in "3rd floor", gives "#".
                // Any letter counts, not only A to Z.
                String index = TextUtils.isEmpty(name) ? "#" : name.substring(0, 1).toUpperCase(Locale.ROOT);
                if (!Character.isLetter(index.charAt(0))) index = "#";
                // A header is added whenever the initial differs from the previous contact's, so
                // an initial that comes back after another one gets a second header.
                if (!index.equals(lastIndex)) {
                    IndexContactData indexRow = new IndexContactData();
                    indexRow.type = TYPE_INDEX;
                    indexRow.index = index;
                    list.add(indexRow);
                    lastIndex = index;
                }
                IndexContactData row = new IndexContactData();
                row.type = TYPE_CONTACT;
                row.index = index;
                row.contact = new Contact(name, number);
                list.add(row);
            }
        }
        return list;
    }

    private static class ContactChoseAdapter extends BaseMultiItemQuickAdapter<IndexContactData, BaseViewHolder> {
        ContactChoseAdapter() {
            addItemType(TYPE_INDEX, R.layout.item_contact_chose_index);
            addItemType(TYPE_CONTACT, R.layout.item_contact_chose);
        }

        @Override
        protected void convert(BaseViewHolder holder, IndexContactData item) {
            if (item.type == TYPE_INDEX) {
                holder.setText(R.id.tv_contact_chose_index, item.index);
            } else {
                holder.setText(R.id.tv_contact_name, item.contact.getName());
                holder.setText(R.id.tv_contact_number, item.contact.getNumber());
            }
        }
    }
}
