/*
 * Empty subclass that joins AdapterCore to the AdapterContract interface and adds no members.
 */
package ads.base;

import adcore.AdapterCore;

public class ScarAdapterBase extends AdapterCore implements AdapterContract {
}
