/*
 * On resume, restarts location updates for the owning GaodeLocation component.
 */
package com.google.appinventor.components.runtime;

class GaodeLocationResumeListener implements OnResumeListener {

    final GaodeLocation owner;

    GaodeLocationResumeListener(GaodeLocation owner) {
        this.owner = owner;
    }

    @Override
    public void onResume() {
        // All five conditions must hold; a zero or negative time interval means location updates
        // are not started.
        if (GaodeLocation.permissionGranted && owner.initialized && owner.form.resumedInstance() != null &&
                owner.enabled && owner.timeInterval > 0) {
            owner.locationClient.startLocation();
        }
    }
}
