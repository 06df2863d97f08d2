/* Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: packs source rectangles into a binary tree to check they fit; no pixels. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorts sources by area, largest first, then inserts each one, grown by twice the padding plus one
 * spacing, into a split tree over the atlas less its borders; it only throws when a source does
 * not fit and records no positions, unlike AndEngine, whose builder places each source in the
 * atlas.
 */
public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
    private final int borderSpacing;
    private final int sourceSpacing;
    private final int sourcePadding;

    public BlackPawnTextureAtlasBuilder(int borderSpacing, int sourceSpacing, int sourcePadding) {
        this.borderSpacing = borderSpacing;
        this.sourceSpacing = sourceSpacing;
        this.sourcePadding = sourcePadding;
    }

    @Override
    public void build(int atlasWidth, int atlasHeight, List<int[]> sourceSizes) throws TextureAtlasBuilderException {
        List<int[]> sorted = new ArrayList<>(sourceSizes);
        sorted.sort((a, b) -> Long.compare((long) b[0] * b[1], (long) a[0] * a[1]));
        Node root = new Node(0, 0, atlasWidth - 2 * this.borderSpacing + this.sourceSpacing,
                atlasHeight - 2 * this.borderSpacing + this.sourceSpacing);
        for (int[] size : sorted) {
            int width = size[0] + 2 * this.sourcePadding + this.sourceSpacing;
            int height = size[1] + 2 * this.sourcePadding + this.sourceSpacing;
            if (!root.insert(width, height)) {
                throw new TextureAtlasBuilderException("Source " + size[0] + "x" + size[1]
                        + " does not fit in the " + atlasWidth + "x" + atlasHeight + " atlas");
            }
        }
    }

    private static final class Node {
        private final int x;
        private final int y;
        private final int width;
        private final int height;
        private Node first;
        private Node second;
        private boolean used;

        Node(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        boolean insert(int w, int h) {
            if (this.first != null) {
                return this.first.insert(w, h) || this.second.insert(w, h);
            }
            if (this.used || w > this.width || h > this.height) {
                return false;
            }
            if (w == this.width && h == this.height) {
                this.used = true;
                return true;
            }
            if (this.width - w > this.height - h) {
                this.first = new Node(this.x, this.y, w, this.height);
                this.second = new Node(this.x + w, this.y, this.width - w, this.height);
            } else {
                this.first = new Node(this.x, this.y, this.width, h);
                this.second = new Node(this.x, this.y + h, this.width, this.height - h);
            }
            return this.first.insert(w, h);
        }
    }
}
