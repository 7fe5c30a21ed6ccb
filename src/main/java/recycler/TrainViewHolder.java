/*
 * Pairs a train row's CardFieldsBaseBinding with its holder; the binding's root is the item view.
 */
package recycler;

import app.bindings.CardFieldsBaseBinding;

/**
 * A train row (train_item_new).
 */
public class TrainViewHolder extends PolicyEngine {

    public final CardFieldsBaseBinding binding;

    public TrainViewHolder(CardFieldsBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
