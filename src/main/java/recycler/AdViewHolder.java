/*
 * Pairs an ad row's binding with its holder; the binding's root is the item view RecyclerView
 * recycles.
 */
package recycler;

import app.bindings.AdItemBaseBinding;

/**
 * A native-ad slot of a list (ad_item).
 */
public class AdViewHolder extends PolicyEngine {

    public final AdItemBaseBinding binding;

    public AdViewHolder(AdItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
