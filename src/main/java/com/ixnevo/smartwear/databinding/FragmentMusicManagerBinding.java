/*
 * Declares the typed fields for fragment_music_manager: a RecyclerView, a topbar sub-binding and a
 * protected model slot. Static inflate and bind factories create the concrete binding. Overloads
 * without a component fetch DataBindingUtil's default and delegate to the component overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_music_manager and cast the result. The concrete subclass supplies the views
 * through the constructor and implements the setter.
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
 * Binding for fragment_music_manager; its one variable is musicManagerViewModel (BR id 23).
 */
public abstract class FragmentMusicManagerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMusicList;
    /**
     * A binding of its own for the included topbar view, not the raw view.
     */
    @NonNull
    public final ViewTopbarBinding viewTopbar;

    /**
     * Protected so the generated subclass setter can assign it; the getter only reads it.
     */
    @Bindable
    protected com.ixnevo.smartwear.ui.music.MusicManagerViewModel mMusicManagerViewModel;

    /**
     * The fields are final and set only here, so a binding keeps the same views for its whole
     * life.
     */
    protected FragmentMusicManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvMusicList,
            ViewTopbarBinding viewTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMusicList = rvMusicList;
        this.viewTopbar = viewTopbar;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model triggers a rebind.
     */
    public abstract void setMusicManagerViewModel(@Nullable com.ixnevo.smartwear.ui.music.MusicManagerViewModel musicManagerViewModel);

    @Nullable
    public com.ixnevo.smartwear.ui.music.MusicManagerViewModel getMusicManagerViewModel() {
        return mMusicManagerViewModel;
    }

    @NonNull
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component as it stands at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; root may be null.
        return ViewDataBinding.<FragmentMusicManagerBinding>inflateInternal(inflater, R.layout.fragment_music_manager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false: the returned root is not attached, so the caller must add it.
        return ViewDataBinding.<FragmentMusicManagerBinding>inflateInternal(inflater, R.layout.fragment_music_manager, null, false, component);
    }

    @NonNull
    public static FragmentMusicManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view using this layout's id and casts the result to this type.
        return (FragmentMusicManagerBinding) bind(component, view, R.layout.fragment_music_manager);
    }
}
