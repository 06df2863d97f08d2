/* Stand-in for AndEngine's IResolutionPolicy: a marker, nothing is measured. */
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
