/*
 * Hilt entry point installed in FragmentComponent, whose single method injects a
 * TicketCalculationActivity; OriginatingElement ties it to that class.
 */
package com.rennero.cairometro.feature_data.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TicketCalculationActivity.class)
@GeneratedEntryPoint
public interface TicketCalculationActivity_GeneratedInjector {
    void injectTicketCalculationActivity(TicketCalculationActivity ticketCalculationActivity);
}
