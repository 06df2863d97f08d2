/* Stand-in for AndEngine's VertexBufferObjectManager: a plain token object, no GL buffers. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
