/*
 * Builds a two-page level picker on a layer that holds a 2×2 grid of level tiles per page and a
 * set of menu panels, with page arrows, a page indicator and a start label around it. Changing
 * page moves that layer sideways by whole camera widths. updatePageButtons then dims the arrow
 * that cannot go further and highlights the current page's indicator sprite. positionItems places
 * the menu panels relative to the activity's currentPanelIndex and starts a TickThread for the
 * selected one.
 */
package com.privanex.mouse;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

import org.andengine.entity.scene.Scene;

public final class PagedSelectScene extends Scene {
    final MainActivity activity;
    Entity   tileLayer;
    /**
     * Tiles per page are columns × rows (2 × 2); with lastPage 1, at most 8 level tiles are made.
     */
    int      columns;
    /**
     * Page shown now, from 0 to lastPage; updatePageButtons indexes the indicator sprites with it.
     */
    int      currentPage;
    float    itemSpacing;
    int      lastPage;
    MenuPanel[] items;
    float    pageAlpha;
    float    pageOffset;
    int      rows;
    float    scrollSpeed;
    MoveModifier slideModifier;
    Sprite   nextButton;
    Sprite   prevButton;
    SpriteGroup pageIndicator;
    ScaledLabel startLabel;
    Sprite   backIcon;
    ScaleModifier leftPulse;
    ScaleModifier rightPulse;

    public PagedSelectScene(MainActivity activityRef) {
        super();
        this.activity = activityRef;
        this.columns = 2;
        this.rows = 2;
        this.itemSpacing = 160.0f;
        int totalItems = this.activity.levelCount;
        this.scrollSpeed = 0.3f;
        this.currentPage = 0;
        this.lastPage = 1;
        this.pageOffset = 0.0f;
        this.pageAlpha = 1.0f;
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        setOnAreaTouchTraversalFrontToBack();
        Entity layer = new Entity();
        this.tileLayer = layer;
        layer.setZIndex(10);
        attachChild(this.tileLayer);
        boolean done = false;
        // Tiles are laid out page by page until every level has one
        for (int page = 0; page <= this.lastPage && !done; ++page) {
            for (int row = 0; row < this.rows && !done; ++row) {
                for (int col = 0; col < this.columns && !done; ++col) {
                    float panelW = MainActivity.cameraWidth;
                    float halfCols = (float) this.columns * 2.0f;
                    // Column centres sit at one quarter and three quarters of the camera width,
                    // and each page is one width further right. A tile's left edge is 120 left of
                    // its centre, so with width 480, page 1 column 0 lands at 480 + 120 − 120 =
                    // 480.
                    float baseX = (float) ((col * 2 + 1)) * panelW / halfCols;
                    float pageAdvance = (float) page * panelW;
                    float tileX = baseX + pageAdvance - 120.0f;
                    // Level number is col + 2·row + 4·page and doubles as the tile's frame; row 1
                    // sits 240 below row 0.
                    LevelButton panel = new LevelButton(this, tileX, (float) row * 240.0f + 0.0f, col + this.columns * row + (this.columns * this.rows) * page);
                    this.tileLayer.attachChild(panel);
                    registerTouchArea(panel);
                    panel.setZIndex(11);
                    panel.setCurrentTileIndex(col + this.columns * row + (this.columns * this.rows) * page);
                    // The last tile made is levelCount − 1, e.g. 5 for six levels. At least one
                    // tile is made even with no levels, and more than 8 levels still stop at the
                    // end of page 1.
                    if ((col + this.columns * row + (this.columns * this.rows) * page) >= this.activity.levelCount - 1) {
                        done = true;
                    }
                }
            }
        }
        // Panel i goes to x (i/2 + 1) × width and y (i % 2) × 240. Panels 0 and 1 share the column
        // one width right of page 0, and 2 and 3 the next; positionItems then replaces each y.
        this.items = new MenuPanel[this.activity.panelCount];
        for (int i = 0; i < this.activity.panelCount; ++i) {
            int panelRow = (i / 2) + 1;
            int panelCol = i % 2;
            float fx = (float) (panelRow * MainActivity.cameraWidth);
            float fy = (float) panelCol * 0.0f + (float) panelCol * 240.0f - 0.0f;
            this.items[i] = new MenuPanel(this, fx, fy, MainActivity.cameraWidth, 240.0f);
            this.tileLayer.attachChild(this.items[i]);
            registerTouchArea(this.items[i]);
            this.items[i].setZIndex(12);
        }
        positionItems();
        String startText = this.activity.getResources().getString(R.string.menu);
        ScaledLabel txt = new StartButtonText(this, 720.0f, startText, this.activity.strokeFont);
        this.startLabel = txt;
        attachChild(txt);
        registerTouchArea(this.startLabel);
        this.startLabel.setScale(0.85f);
        this.startLabel.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("93"), MainActivity.hexToColor("df"));
        // Moving the whole layer down by itemSpacing shifts tiles and panels together, so tile row
        // 0 sits at 160.
        Entity layerRef = this.tileLayer;
        float curY = layerRef.getY() + this.itemSpacing;
        layerRef.setY(curY);
        EaseCubicOut ease = EaseCubicOut.getInstance();
        this.slideModifier = new MoveModifier(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, ease);
        float leftX = MainActivity.cameraWidth - 100.0f - 10.0f;
        float btnY = MainActivity.cameraHeight - 50.0f - 90.0f;
        this.nextButton = new IncrementButton(this, leftX, btnY, this.activity.arrowRegion, this.activity.vertexBufferObjectManager);
        this.nextButton.setZIndex(3);
        attachChild(this.nextButton);
        registerTouchArea(this.nextButton);
        this.prevButton = new DecrementButton(this, btnY, this.activity.arrowRegion, this.activity.vertexBufferObjectManager);
        this.prevButton.setZIndex(3);
        attachChild(this.prevButton);
        registerTouchArea(this.prevButton);
        this.prevButton.setFlippedHorizontal(true);
        int indicatorCount = this.lastPage + 1;
        this.pageIndicator = new SpriteGroup(this, indicatorCount);
        SpriteGroup pg = this.pageIndicator;
        // The indicator is centred: its span is (count − 1) × spacing + spriteSize, and x is half
        // the width minus half that span.
        float indicatorX = (MainActivity.cameraWidth / 2.0f) - ((float) (pg.count - 1) * pg.spacing + pg.spriteSize) / 2.0f;
        float indicatorY = MainActivity.cameraHeight - 31.0f - 90.0f;
        pg.setPosition(indicatorX, indicatorY);
        this.pageIndicator.setZIndex(10);
        attachChild(this.pageIndicator);
        // Arrows flank the indicator with a 30 gap, which overrides the next arrow's first x.
        float prevX = this.pageIndicator.getX() - 30.0f - this.prevButton.getWidth();
        this.prevButton.setX(prevX);
        Entity nextRef = this.nextButton;
        float nextX = this.pageIndicator.getX() + 30.0f + ((float) (this.pageIndicator.count - 1) * this.pageIndicator.spacing + this.pageIndicator.spriteSize);
        nextRef.setX(nextX);
        updatePageButtons();
        float nextX2 = this.nextButton.getX();
        float nextW = this.nextButton.getWidth();
        float iconSize = 40.0f;
        // The 40-wide icon is centred on the next arrow (x + w/2 − 20), with its top 10 above the
        // arrow's middle.
        float arrowX = nextX2 + (nextW / 2.0f) - iconSize + 20.0f;
        float nextY = this.nextButton.getY();
        float nextH = this.nextButton.getHeight();
        float arrowY = nextY + (nextH / 2.0f) - 10.0f;
        Sprite arrow = new Sprite(arrowX, arrowY, 40.0f, 40.0f, this.activity.pointerRegion, this.activity.vertexBufferObjectManager);
        this.backIcon = arrow;
        arrow.setZIndex(11);
        attachChild(this.backIcon);
        this.backIcon.setFlippedHorizontal(true);
        this.backIcon.setVisible(false);
        // Icon pulse scales from 1.1 to 1.3 on both axes over 0.5 s; the shrink modifier is
        // created but not registered here.
        PointerPulseModifier pa = new PointerPulseModifier(this);
        this.leftPulse = pa;
        pa.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
        this.backIcon.registerEntityModifier(this.leftPulse);
        this.rightPulse = new PointerShrinkModifier(this);
        registerUpdateHandler(new TimerUpdateHandler(this));
    }

    /** Jumps, without sliding, to the page that holds the given level. */
    public final void showPage(int level) {
        // Level 5 gives page 5 / 4 = 1 and x = −width, while level 9 gives page 2, which is
        // clamped to lastPage. Only the upper end is clamped, so level is expected to be zero or
        // more.
        int page = level / (this.columns * this.rows);
        this.currentPage = page > this.lastPage ? this.lastPage : page;
        // The slide is unregistered first so a slide still running cannot overwrite the jump.
        this.tileLayer.unregisterEntityModifier(this.slideModifier);
        this.tileLayer.setX(-this.currentPage * MainActivity.cameraWidth);
        updatePageButtons();
    }

    public final void updatePageButtons() {
        // The arrow that cannot move further drops to 0.25 alpha. With lastPage 1, both pages are
        // ends, so one arrow is always dimmed.
        if (this.currentPage == 0) {
            this.prevButton.setAlpha(0.25f);
            this.nextButton.setAlpha(1.0f);
        } else if (this.currentPage == this.lastPage) {
            this.prevButton.setAlpha(1.0f);
            this.nextButton.setAlpha(0.25f);
        } else {
            this.prevButton.setAlpha(1.0f);
            this.nextButton.setAlpha(1.0f);
        }
        SpriteGroup group = this.pageIndicator;
        int target = this.currentPage;
        int idx = 0;
        // Every indicator sprite is first reset to the group's brightness and scale 0.8; the
        // current one then gets dimAlpha and full scale, so only one stands out.
        while (idx < group.count) {
            Entity sp = group.sprites[idx];
            float b = group.brightness;
            sp.setColor(b, b, b);
            group.sprites[idx].setScale(0.8f);
            ++idx;
        }
        Entity active = group.sprites[target];
        float da = group.dimAlpha;
        active.setColor(da, da, da);
        group.sprites[target].setScale(1.0f);
    }

    public final void positionItems() {
        int i = 0;
        // A new TickThread starts on every call for the selected panel. If currentPanelIndex is
        // outside the panel range, none starts.
        while (i < this.activity.panelCount) {
            if (i == this.activity.currentPanelIndex) {
                new TickThread(this, i).start();
                MenuPanel selected = this.items[i];
                selected.setY(selected.height);
            } else {
                this.items[i].setState(this.items[i].stateTwo);
                // Here i differs from the current index, so this branch covers panels after it;
                // they use their height field as y, like the selected panel.
                if (this.activity.currentPanelIndex <= i) {
                    MenuPanel above = this.items[i];
                    above.setY(above.height);
                } else {
                    // Panels before the current one are moved off screen
                    this.items[i].setY(10000.0f);
                }
            }
            ++i;
        }
    }
}
