/* Stand-in for AndEngine's IInputStreamOpener: supplies a stream to read an image from. */
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
