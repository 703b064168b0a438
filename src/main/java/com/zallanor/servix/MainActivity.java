/*
 * Empty subclass, so all activity behavior comes unchanged from Capacitor's BridgeActivity.
 */
package com.zallanor.servix;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
