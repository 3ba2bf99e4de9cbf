/*
 * A data-binding class for base_layout. The constructor maps the inflated tree into three
 * FrameLayout fields: the root and the two identified children. The layout declares no variables
 * or observed fields, so setVariable and onFieldChange do nothing and executeBindings only clears
 * the dirty flags. The static inflate and bind overloads fall back to DataBindingUtil's default
 * component and all resolve to R.layout.base_layout.
 */
package com.normero.mvp.lib.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.mvp.lib.R;

/**
 * Binding of base_layout: the fragment content goes into mBaseLayout, and mProgressLayout is the
 * wait layer above it.
 */
public class BaseLayoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBaseLayout, 1);
        sViewsWithIds.put(R.id.mProgressLayout, 2);
    }

    @NonNull
    public final android.widget.FrameLayout mBaseLayout;
    @NonNull
    public final android.widget.FrameLayout mProgressLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings is true from the outset; invalidateAll in
     * the constructor narrows it to bit 0 until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root plus the two ids registered in sViewsWithIds, matching slots
        // 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mBaseLayout = (android.widget.FrameLayout) bindings[1];
        this.mProgressLayout = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, which lets a later bind call on that
        // view return the existing binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a coming frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock as invalidateAll, so an invalidation
            // arriving concurrently is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no bound expressions.
    }

    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaseLayoutBinding>inflate(inflater, R.layout.base_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from the layout's root element are not
        // applied.
        return DataBindingUtil.<BaseLayoutBinding>inflate(inflater, R.layout.base_layout, null, false, bindingComponent);
    }
    public static BaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BaseLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BaseLayoutBinding)bind(bindingComponent, view, R.layout.base_layout);
    }
}
