/*
 * Abstract binding for the fragment_files layout. It holds three references for the subclass to
 * fill: the file list, the empty-state text and the nested top-bar binding. It also stores the
 * music-manager view model variable. The static inflate and bind overloads build or attach a
 * binding for R.layout.fragment_files. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnevo.smartwear.R;

/**
 * Binding for fragment_files; its one variable is musicManagerViewModel (BR id 23).
 */
public abstract class FragmentFilesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFiles;
    @NonNull
    public final android.widget.TextView tvFilesEmpty;
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    @Bindable
    protected com.ixnevo.smartwear.ui.music.MusicManagerViewModel mMusicManagerViewModel;

    protected FragmentFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvFiles,
            android.widget.TextView tvFilesEmpty,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFiles = rvFiles;
        this.tvFilesEmpty = tvFilesEmpty;
        this.viewTopbar = viewTopbar;
    }

    /**
     * The concrete subclass decides whether setting this marks the binding dirty.
     */
    public abstract void setMusicManagerViewModel(@Nullable com.ixnevo.smartwear.ui.music.MusicManagerViewModel musicManagerViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.music.MusicManagerViewModel getMusicManagerViewModel() {
        return mMusicManagerViewModel;
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag return a detached root view the caller must place.
        return ViewDataBinding.<FragmentFilesBinding>inflateInternal(inflater, R.layout.fragment_files, null, false, component);
    }

    @NonNull
    public static FragmentFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by the fragment_files layout id and casts it to this
        // type.
        return (FragmentFilesBinding) bind(component, view, R.layout.fragment_files);
    }
}
