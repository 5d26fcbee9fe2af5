/*
 * Shows the contacts read from the watch and lets the user add or remove one. Each change is made
 * on a copy of the shown list, and the whole copy goes to WatchManager.updateContacts. The adapter
 * takes the copy only after the watch reports success; on failure the old list stays on screen and
 * a toast shows the error. Adding goes through the permission dispatcher generated for
 * READ_CONTACTS, and ContactChoseFragment returns the pick through onActivityResult.
 */
package com.ixnevo.smartwear.ui.main.device.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentContactBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.DeviceViewModel;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.jieli.component.utils.ToastUtil;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The contacts on the watch. "Add" picks one from the phone's contacts (ContactChoseFragment) (after READ_CONTACTS is
 * granted); the mark at a row's end removes it. Every change sends the whole list to the watch.
 */
@RuntimePermissions
public class ContactFragment extends MyBaseFragment<FragmentContactBinding, DeviceViewModel> {
    /**
     * Must match the check in onActivityResult, which ignores any other request code.
     */
    private static final int REQUEST_CODE_PICK_CONTACT = 0x31;
    private final WatchManager mWatchManager = WatchManager.getInstance();
    private ContactAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contact;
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
        binding.btnAddContact.setOnClickListener(v -> ContactFragmentPermissionsDispatcher.toAddContactFragmentWithPermissionCheck(this));
        mAdapter = new ContactAdapter();
        binding.rvContactList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvContactList.setAdapter(mAdapter);
        // Only a row's end mark is registered for child clicks, so position is the row whose mark
        // was tapped. Removing from a copy leaves the shown data untouched until the watch
        // confirms.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<Contact> list = new ArrayList<>(mAdapter.getData());
            list.remove(position);
            saveContacts(list);
        });
        // The result can arrive after the view is gone, so onSuccess checks isFragmentValid before
        // touching the adapter. onFailed only shows a toast. Each pair from the watch holds the
        // name at index 0 and the number at index 1.
        mWatchManager.readContacts(new OnOperationCallback<List<String[]>>() {
            @Override
            public void onSuccess(List<String[]> result) {
                List<Contact> list = new ArrayList<>();
                for (String[] pair : result) list.add(new Contact(pair[0], pair[1]));
                if (isFragmentValid()) mAdapter.setList(list);
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(error.getMessage());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), data -> {
            // Any connection status other than 2 closes the hosting activity, and this screen with
            // it.
            if (data.getStatus() != 2) requireActivity().finish();
        });
    }

    /** Sends the list to the watch and shows it once the watch took it. */
    private void saveContacts(List<Contact> list) {
        // Contacts are flattened to name-and-number pairs in list order, the same form
        // readContacts delivers.
        List<String[]> pairs = new ArrayList<>();
        for (Contact contact : list) pairs.add(new String[]{contact.getName(), contact.getNumber()});
        mWatchManager.updateContacts(pairs, new OnOperationCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The list passed in becomes the adapter's data as it is, so callers hand over a
                // fresh copy.
                if (isFragmentValid()) mAdapter.setList(list);
            }

            @Override
            public void onFailed(BaseError error) {
                ToastUtil.showToastShort(error.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a missing Intent leaves the list unchanged.
        if (requestCode != REQUEST_CODE_PICK_CONTACT || resultCode != Activity.RESULT_OK || data == null) return;
        // The pick is appended at the end. Nothing checks for duplicates, so picking the same
        // contact twice adds it twice.
        Contact contact = new Contact(data.getStringExtra(ContactChoseFragment.KEY_NAME), data.getStringExtra(ContactChoseFragment.KEY_NUMBER));
        List<Contact> list = new ArrayList<>(mAdapter.getData());
        list.add(contact);
        saveContacts(list);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant result to the generated dispatcher, which then calls
        // toAddContactFragment or the never-ask-again method.
        ContactFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    public void toAddContactFragment() {
        ContentActivity.startContentActivityForResult(this, ContactChoseFragment.class.getCanonicalName(), null, REQUEST_CODE_PICK_CONTACT);
    }

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    public void showRelationForLocationPermission(PermissionRequest request) {
        // No rationale is shown; the permission request goes on at once.
        request.proceed();
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    public void onLocationNeverAskAgain() {
        // Once the user has blocked the permission for good, only a toast naming the app appears
        // and the picker does not open.
        ToastUtil.showToastShort(getString(R.string.user_denies_permissions, getString(R.string.app_name)));
    }

    private static class ContactAdapter extends BaseQuickAdapter<Contact, BaseViewHolder> {
        ContactAdapter() {
            super(R.layout.item_contact);
            // Makes taps on the end mark reach the fragment's child click listener.
            addChildClickViewIds(R.id.iv_contact_end);
        }

        @Override
        protected void convert(BaseViewHolder holder, Contact item) {
            holder.setText(R.id.tv_contact_name, item.getName());
            holder.setText(R.id.tv_contact_number, item.getNumber());
        }
    }
}
