/*
 * One listener class serves several end-of-animation actions chosen by kind; only kind 14 acts, by
 * collapsing a binding's container.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.bindings.ButtonItemBaseBinding;

/**
 * Finishes an animation: kind 14 hides a subscription plan's details once they have faded out.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any other kind ends silently. For kind 14, target must be a ButtonItemBaseBinding or the
        // cast throws ClassCastException; GONE also frees the container's layout space, unlike
        // INVISIBLE.
        if (kind == 14) {
            ((ButtonItemBaseBinding) target).container.setVisibility(View.GONE);
        }
    }
}
