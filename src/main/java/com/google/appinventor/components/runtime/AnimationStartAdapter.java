/*
 * Forwards the animated view's animation-start notification to the AnimationImage component's
 * AnimationStart method.
 */
package com.google.appinventor.components.runtime;

class AnimationStartAdapter implements AnimatedImageView.AnimationStartListener {
    final AnimationImage image;

    AnimationStartAdapter(AnimationImage image) {
        this.image = image;
    }

    @Override
    public void onAnimationStart() {
        image.AnimationStart();
    }
}
