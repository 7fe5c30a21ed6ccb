/*
 * Passes the binding's root view up to the superclass and keeps the binding itself, so a row's
 * views stay reachable through it.
 */
package base;

import binder.ViewDataBinding;

import recycler.PolicyEngine;

/**
 * A list row that keeps the binding of its inflated layout.
 */
public class BindingViewHolder extends PolicyEngine {

    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
