/*
 * Runs a chooser canvas with three stages, kept in the static chooserScreen. The first is a
 * sliding strip for picking one of three games, showing each game's saved score and level. The
 * second is a scrolling instruction page, and the third is a paged grid of levels with a lock on
 * every level above the saved progress. paint runs each frame: it moves the slide and scroll
 * animations one step and draws the current stage. The key and pointer handlers mostly set state
 * fields that the next paint acts on. Confirming an unlocked level passes its number to the chosen
 * game object on the midlet and makes that game the current display.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * SCREEN_WIDTH, the g-prefixed anchor values, the Key_ codes and SCENE_MENU1 are used here without
 * qualification and come through Const.
 */
public class Game extends Canvas implements Const {

    /**
     * Owning midlet, through which this canvas reaches intro, display and the three game objects
     * game1, game2 and game3.
     */
    ChristmasBlast_176_208 midlet;
    /**
     * W is the screen width. H starts as SCREEN_HEIGHT, but paint sets both H and h to the canvas
     * height every frame, and most layout below is measured from h.
     */
    int W, H, h;
    int imageHeight = 0, imageWidth = 0;
    /**
     * Level numbers for the three grid pages. Cell (i, j) holds 3*i + j + 1 on page one, and the
     * second and third arrays add 9 and 18. The same numbers label the cells, are compared against
     * saved progress and are handed to the game that is started.
     */
    int LevelPos[][] = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
    int LevelPos1[][] = {{10, 11, 12}, {13, 14, 15}, {16, 17, 18}};
    int LevelPos2[][] = {{19, 20, 21}, {22, 23, 24}, {25, 26, 27}};
    /**
     * Game currently shown or chosen, 1 to 3. The slide animation changes it, and paint,
     * createImages and every key branch read it.
     */
    static int gameNumber = 1;
    /**
     * Stage of the chooser: 0 is the game strip, 1 the instruction text and 2 the level grid.
     */
    static int chooserScreen = 0;
    /**
     * Grid page the strip has come to rest on, 1 to 3. It chooses where the cursor is drawn, which
     * soft-key labels appear and which LevelPos array the key handlers test.
     */
    static int levelPage = 1;
    public static Image bg, tplayer;
    public static Image slidemybox, christmasblast, memory, level1, level2, level3, lock, score_lec, right, left, scorePanel, gameimg1, gameimg2, gameimg3, pausesel;
    int f1x = -20, f1y = 5;
    int f2x = -20, f2y = h / 2 - 50;
    int f3x = -20, f3y = h - 100;
    int f4x = -20, f4y;
    int f5x = -20, f5y;
    int slidingSpeed = 20;
    int startAnimation = 0;
    int click = 0;
    int LevelX[][] = {{30, 90, 150, 210}, {30, 90, 150, 210}, {30, 90, 150, 210}};
    int LevelY[][] = {{70, 70, 70, 70}, {140, 140, 140, 140}, {210, 210, 210, 210}};
    int values, values1, values2;
    /**
     * Horizontal offset of grid page one. Pages two and three are drawn W and 2*W to its right,
     * and the slide stops at 88, -88 and -264.
     */
    int levelBoxX = 85, levelBox1, levelBox2, levelBox3;
    /**
     * Page the grid slides away from, worked out from levelBoxX just before a slide is started.
     */
    int page = 1;
    /**
     * Slide direction: -1 is still, 0 moves toward the next page (content shifts left) and 1 moves
     * toward the previous page.
     */
    int movingTo = -1;
    /**
     * Pixels moved per frame by either slide. slidingWindow sets it back to 20 on every frame it
     * draws.
     */
    int addValues = 10;
    /**
     * Cursor row in the level grid, 0 to 2.
     */
    int leveli = 0;
    int levelBoxSelection = 85;
    /**
     * levelj is the cursor column, 0 to 2. page1 and movingTo1 play the same roles for the game
     * strip as page and movingTo do for the grid, and slidingX is the strip's horizontal offset.
     */
    int levelj = 0, page1, movingTo1, slidingX = 88, counterstart = 0;
    /**
     * Vertical offset of the instruction text, 0 or negative. It moves by 5 per frame while a
     * scroll input is held.
     */
    int scrolly = 0;
    /**
     * Scroll request: 0 none, 1 up, 2 down. Key and pointer presses set it and both release
     * handlers clear it, so the text scrolls only while the input is held.
     */
    int press;
    /**
     * Frame counter, raised once per paint, that makes the scroll arrows blink.
     */
    int introcnt;
    /**
     * Instruction lines for game 1, one array entry per drawn line, spaced ygap pixels apart.
     */
    public String instruction1[] = {"Swap adjacent", "blocks to", "form a group", "of 3 or more", "identical",
        "Christmas", "blocks to", "earn points.", "select the", "block ",
        "and then choose", "another to swap.", "Meet the target", "score in", "given time",
        "to advance", "to the next ", "level."
    };
    /**
     * Instruction lines for game 2, laid out the same way.
     */
    public String instruction2[] = {"Form groups", "of identical", "blocks by", "sliding them", "and earn",
        "points.", "But you can", "only do", "it in stipulated", "number of ",
        "moves."
    };
    /**
     * Instruction lines for game 3, laid out the same way.
     */
    public String instruction3[] = {"Select a", "card to reveal", "the picture", "and match it", "with one that",
        "is identical.", "Complete the", "puzzle in", "given number", "of moves",
        "to advance to ", "the next level."
    };
    /**
     * Position of the first instruction line and the gap between lines, set at the start of
     * textToStart.
     */
    int x = 0, y = 0, ygap = 0;
    /**
     * click1 to click3 count confirm presses on the game strip, one counter per game. The second
     * press for a game enters its instructions and sets its counter back to 0.
     */
    int click1;
    int click2;
    int click3;
    /**
     * Frames painted on the instruction page. Confirm there is ignored until it passes 10, and the
     * strip stage sets it back to 0.
     */
    int counterstr = 0;

    /**
     * Reports overlap when any of the four corners or the centre of the second rectangle (x2, y2,
     * wy, hy) lies strictly inside the first (x1, y1, wx, hx). For example, (0,0,10,10) against
     * (5,5,20,20) is true because (5,5) is inside. (0,0,10,10) against (10,0,5,5) is false,
     * because a point on an edge does not count.
     */
    public boolean chkrect(Graphics g, int x1,
            int y1, int wx, int hx, int x2, int y2, int wy, int hy) {
        boolean flag = false;
        if (x2 > x1 && x2 < (x1 + wx) && y2 > y1 && y2 < (y1 + hx)) {
            flag = true;
        } else if ((x2 + wy) > x1 && (x2 + wy) < (x1 + wx) && y2 > y1 && y2 < (y1 + hx)) {
            flag = true;
        } else if ((x2 + wy) > x1 && (x2 + wy) < (x1 + wx) && (y2 + hy) > y1 && (y2 + hy) < (y1 + hx)) {
            flag = true;
        } else if (x2 > x1 && x2 < (x1 + wx) && (y2 + hy) > y1 && (y2 + hy) < (y1 + hx)) {
            flag = true;
        } else if ((x2 + wy / 2) > x1 && (x2 + wy / 2) < (x1 + wx) && (y2 + hy / 2) > y1 && (y2 + hy / 2) < (y1 + hx)) {
            flag = true;
        }
        return flag;
    }

    public void End() {

    }

    /**
     * Takes the screen size from Const and sets up the font pool before any drawing. It then loads
     * the shared background images and the chooser images.
     */
    Game(ChristmasBlast_176_208 midlet) {
        this.midlet = midlet;
        W = SCREEN_WIDTH;
        H = SCREEN_HEIGHT;
        MyFont.initFontPool();

        // All loads share one try block, so the first image that fails to load skips every load
        // after it. Only a console message is printed.
        try {
            // The images are static and load only while still null, so later instances reuse
            // whatever the first one loaded.
            if (bg == null) {
                bg = Image.createImage("/game/bg.png");
            }
            if (tplayer == null) {
                tplayer = Image.createImage("/game/tplayer.png");
            }
        } catch (Exception e) {
            System.out.println("Exception while creating images in game class ");
        }
        createImage();
    }

    /**
     * Loads the strip cards, level tiles, lock, arrows, score plate, intro pictures and pause
     * highlight, each only if its static field is still null. As in the constructor, one failure
     * skips all later loads in the block.
     */
    public void createImage() {
        try {
            if (slidemybox == null) {
                slidemybox = Image.createImage("/game/slidemybox.png");
            }
            if (christmasblast == null) {
                christmasblast = Image.createImage("/game/christmasblast.png");
            }
            if (memory == null) {
                memory = Image.createImage("/game/memory.png");
            }

            // Selection Level Images
            if (level1 == null) {
                level1 = Image.createImage("/game/level1.png");
            }
            if (level2 == null) {
                level2 = Image.createImage("/game/level2.png");
            }
            if (level3 == null) {
                level3 = Image.createImage("/game/level3.png");
            }

            if (lock == null) {
                lock = Image.createImage("/game/lock.png");
            }
            if (score_lec == null) {
                score_lec = Image.createImage("/game/score_lec.png");
            }
            if (right == null) {
                right = Image.createImage("/game/right.png");
            }
            if (left == null) {
                left = Image.createImage("/game/left.png");
            }

            if (scorePanel == null) {
                scorePanel = Image.createImage("/game/type1/scorePanel.png");
            }
            if (gameimg1 == null) {
                gameimg1 = Image.createImage("/intro/game1.png");
            }
            if (gameimg2 == null) {
                gameimg2 = Image.createImage("/intro/game2.png");
            }
            if (gameimg3 == null) {
                gameimg3 = Image.createImage("/intro/game3.png");
            }
            if (pausesel == null) {
                pausesel = Image.createImage("/game/sel.png");
            }
        } catch (Exception e) {
            System.out.println("Exception while creating images in game class ");
        }
    }

    public void gameComplete() {

    }

    public void gameFinish() {

    }

    /**
     * Asks the chosen game object to load its own images. It runs just before the instruction page
     * opens, and any gameNumber other than 1 to 3 loads nothing.
     */
    public void createImages() {
        if (gameNumber == 1) {
            midlet.game1.Game1CreateImages();
        } else if (gameNumber == 2) {
            midlet.game2.Game2CreateImages();
        } else if (gameNumber == 3) {
            midlet.game3.Game3CreateImages();
        }

    }

    /**
     * Draws the level grid for the current game, where varlevel is that game's saved progress.
     * Each call first moves levelBoxX one addValues step toward the stop for the active slide and
     * then draws all three pages side by side, so only the page inside the screen is seen.
     */
    public void levelSelection(Graphics g, int varlevel) {
        if (page == 1) {
            if (movingTo == 0) {
                // At a stop, levelBoxX snaps to the exact stop and levelPage is updated. For
                // example, with a step of 20 starting at 88: the value drops to -72, then -92, and
                // on the next frame -92 is no longer above -88, so it snaps to -88 and levelPage
                // becomes 2.
                if (levelBoxX > -88) {
                    levelBoxX -= addValues;
                } else {
                    levelPage = 2;
                    levelBoxX = -88;
                }
            }
        } else if (page == 2) {
            if (movingTo == 0) {
                if (levelBoxX > -264) {
                    levelBoxX -= addValues;
                } else {
                    levelPage = 3;
                    levelBoxX = -264;
                }
            } else if (movingTo == 1) {
                if (levelBoxX < 88) {
                    levelBoxX += addValues;
                } else {
                    levelPage = 1;
                    levelBoxX = 88;
                }
            }
        } else if (page == 3) {
            if (movingTo == 1) {
                if (levelBoxX < -88) {
                    levelBoxX += addValues;
                } else {
                    levelPage = 2;
                    levelBoxX = -88;
                }
            }
        }
        // values numbers page one from 1 in row-major order, matching LevelPos.
        g.drawImage(Intro.levelbox, W / 2, h / 2 - 10, gHV);
        values = 1;
        // The grid is drawn 10 pixels lower. The translate back further down must stay paired with
        // this one, or the title and soft keys drawn after it would shift too.
        g.translate(0, 10);

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Tile image by number: multiples of 3 get level1, other even numbers get level2,
                // and the rest get level3. For example, 6 gives level1, 4 gives level2 and 5 gives
                // level3.
                if (values % 3 == 0) {
                    g.drawImage(level1, levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                } else if (values % 2 == 0) {
                    g.drawImage(level2, levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                } else if (values % 1 == 0) {
                    g.drawImage(level3, levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                }

                // Levels at or below the saved progress show their number. The rest get the lock
                // image instead.
                if (varlevel >= LevelPos[i][j]) {
                    MyFont.drawSmallString1(g, values + "", levelBoxX - 25 - 20 + j * 50, h / 2 - 60 + i * 50, gTL, MyFont.SmallFont1);
                }
                values++;
                if (varlevel < LevelPos[i][j]) {
                    g.drawImage(lock, levelBoxX - 50 + j * 50, h / 2 - 60 + i * 50, gTL);
                }

            }
        }

        values1 = 10;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {

                if (values1 % 3 == 0) {
                    // Page two uses the same layout shifted right by one screen width.
                    g.drawImage(level1, W +levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                } else if (values1 % 2 == 0) {
                    g.drawImage(level2, W +levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                } else if (values1 % 1 == 0) {
                    g.drawImage(level3, W +levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                }

                if (varlevel >= LevelPos1[i][j]) {
                    MyFont.drawSmallString1(g, values1 + "", W +levelBoxX - 25 - 20 + j * 50, h / 2 - 60 + i * 50, gTL, MyFont.SmallFont1);
                }
                values1++;
                if (varlevel < LevelPos1[i][j]) {
                    g.drawImage(lock, W +levelBoxX - 50 + j * 50, h / 2 - 60 + i * 50, gTL);
                }
            }
        }
        values2 = 19;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // Page three leaves the bottom-middle and bottom-right cells empty, so it holds 7
                // levels. values2 only counts drawn cells, so the labels run 19 to 25 and match
                // LevelPos2 at every drawn cell.
                if (i == 2 && j == 1) {
                } else if (i == 2 && j == 2) {
                } else {
                    if (values2 % 3 == 0) {
                        g.drawImage(level1, 2 * W +levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                    } else if (values2 % 2 == 0) {
                        g.drawImage(level2, 2 * W +levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                    } else if (values2 % 1 == 0) {
                        g.drawImage(level3, 2 * W +levelBoxX - 65 + j * 50, h / 2 - 80 + i * 50, gTL);
                    }
                    if (varlevel >= LevelPos2[i][j]) {
                        MyFont.drawSmallString1(g, values2 + "", 2 * W +levelBoxX - 25 - 20 + j * 50, h / 2 - 60 + i * 50, gTL, MyFont.SmallFont1);
                    }
                    values2++;
                    if (varlevel < LevelPos2[i][j]) {                        
                        g.drawImage(lock, 2 * W +levelBoxX - 50 + j * 50, h / 2 - 60 + i * 50, gTL);
                    }
                }
            }
        }

        // The highlight sits on the cursor cell of the page at rest.
        if (levelPage == 1) {
            g.drawImage(Intro.level_buttonsel, levelBoxX - 65 + levelj * 50, h / 2 - 80 + leveli * 50, gTL);
        } else if (levelPage == 2) {
            g.drawImage(Intro.level_buttonsel, W +levelBoxX - 65 + levelj * 50, h / 2 - 80 + leveli * 50, gTL);
        } else if (levelPage == 3) {
            // On the bottom row of page three the cursor is held in column 0, the only drawn cell
            // in that row.
            if (leveli == 2) {
                levelj = 0;
            }
            g.drawImage(Intro.level_buttonsel, 2 * W +levelBoxX - 65 + levelj * 50, h / 2 - 80 + leveli * 50, gTL);
        }
        g.translate(0, -10);

        // On a 145-pixel-high canvas the title sits 5 pixels from the top instead of 10.
        if (h == 145) {
            MyFont.drawSmallString1(g, "LEVELS", 88, 5, gTL, MyFont.SmallFont1);
        } else {
            MyFont.drawSmallString1(g, "LEVELS", 88, 10, gTL, MyFont.SmallFont1);
        }
        // Soft-key labels follow the key handling below: on page one the left key leads to the
        // menu, on page three the right key does, and the other keys move between pages.
        if (levelPage == 1) {
            g.drawImage(Intro.menu, 0, h, gBL);
            g.drawImage(Intro.next, W, h, gBR);
        } else if (levelPage == 2) {
            g.drawImage(Intro.back, 0, h, gBL);
            g.drawImage(Intro.next, W, h, gBR);
        } else if (levelPage == 3) {
            g.drawImage(Intro.back, 0, h, gBL);
            g.drawImage(Intro.menu, W, h, gBR);
        }
    }

    /**
     * Draws the game strip. Each frame it moves slidingX one step toward the stop for the active
     * slide, then draws the three cards a screen width apart with each game's stored top score and
     * level.
     */
    public void slidingWindow(Graphics g) {
        // While the strip is shown, the grid's step, page and offset are set back every frame, so
        // the grid always opens at rest on page one.
        addValues = 20;
        levelPage = 1;
        levelBoxX = 85;
        page = 1;
        // The strip is drawn 15 pixels higher. The translate before the back label undoes this.
        g.translate(0, -15);
        // Rereads all three score stores on every frame so the values on the cards stay current.
        showHighScore();
        if (page1 == 1) {
            if (movingTo1 == 0) {
                // The strip stops at 89, -88 and -263, which select games 1, 2 and 3. For example,
                // with a step of 20 starting at 88: the value drops to -72, then -92 (below -83),
                // and then snaps to -88 with gameNumber set to 2.
                if (slidingX > -83) {
                    slidingX -= addValues;
                } else {
                    gameNumber = 2;
                    slidingX = -88;
                }
            }
        } else if (page1 == 2) {
            if (movingTo1 == 0) {
                if (slidingX > -263) {
                    slidingX -= addValues;
                } else {
                    gameNumber = 3;
                    slidingX = -263;
                }

            } else if (movingTo1 == 1) {
                if (slidingX < 89) {
                    slidingX += addValues;
                } else {
                    gameNumber = 1;
                    slidingX = 89;
                }
            }
        } else if (page1 == 3) {
            if (movingTo1 == 1) {
                if (slidingX < -88) {
                    slidingX += addValues;
                } else {
                    gameNumber = 2;
                    slidingX = -88;
                }
            }
        }
        // Arrows show only toward games that exist. They are placed from levelBoxX, which was set
        // to 85 above, so they do not move with the strip.
        if (gameNumber == 1) {
            g.drawImage(right, levelBoxX + 60, h / 2, gHV);
        } else if (gameNumber == 2) {
            g.drawImage(right, levelBoxX + 60, h / 2, gHV);
            g.drawImage(left, levelBoxX - 60, h / 2, gHV);
        } else {
            g.drawImage(left, levelBoxX - 60, h / 2, gHV);
        }

        g.drawImage(gameimg1, slidingX, h / 2 - 50, gHV);
        g.drawImage(gameimg2, slidingX + W, h / 2 - 50, gHV);
        g.drawImage(gameimg3, slidingX + W + W, h / 2 - 50, gHV);
        g.drawImage(slidemybox, slidingX, h / 2, gHV);
        g.drawImage(christmasblast, slidingX + W, h / 2, gHV);
        g.drawImage(memory, slidingX + W + W, h / 2, gHV);
        g.drawImage(score_lec, slidingX, h / 2 + 60, gHV);
        g.drawImage(score_lec, W + slidingX, h / 2 + 60, gHV);
        g.drawImage(score_lec, W + W + slidingX, h / 2 + 60, gHV);
        // Each card shows the first entry of its store's score list and that store's saved level.
        Fontclass.drawMenuString(g, "" + RMS.scores[0], 30 + slidingX, h / 2 + 63, gTL, 0, Fontclass.MenuFont);
        Fontclass.drawMenuString(g, "" + RMS1.scores[0], 30 + W + slidingX, h / 2 + 63, gTL, 0, Fontclass.MenuFont);
        Fontclass.drawMenuString(g, "" + RMS2.scores[0], 30 + slidingX + (W + W), h / 2 + 63, gTL, 0, Fontclass.MenuFont);
        Fontclass.drawMenuString(g, "" + RMS.varlevel, slidingX - 30, h / 2 + 63, gTL, 0, Fontclass.MenuFont);
        Fontclass.drawMenuString(g, "" + RMS1.varlevel, slidingX +W - 30, h / 2 + 63, gTL, 0, Fontclass.MenuFont);
        Fontclass.drawMenuString(g, "" + RMS2.varlevel, slidingX +2*W - 30, h / 2 + 63, gTL, 0, Fontclass.MenuFont);
        g.translate(0, 15);
        g.drawImage(Intro.back, W, h, gBR);
    }

    /**
     * Loads names, scores and reached level from the three score stores, one per game.
     * slidingWindow calls it on each frame.
     */
    static void showHighScore() {
        RMS.readscore(RMS.names, RMS.scores);
        RMS.getLevel();
        
        RMS1.readscore(RMS1.names, RMS1.scores);
        RMS1.getLevel();
        
        RMS2.readscore(RMS2.names, RMS2.scores);
        RMS2.getLevel();
    }

    /**
     * Draws the given instruction lines inside the shared frame and scrolls them while press is
     * held. Lines are drawn at y + i*ygap + scrolly.
     */
    public void textToStart(Graphics g, String[] instruction) {
        // All three games use the same layout values.
        if (gameNumber == 1) {
            x = W / 2 - 5;
            y = 45;
            ygap = 15;
        } else if (gameNumber == 2) {
            x = W / 2 - 5;
            y = 45;
            ygap = 15;
        } else if (gameNumber == 3) {
            x = W / 2 - 5;
            y = 45;
            ygap = 15;
        }
        g.drawImage(Intro.levelbox, W / 2, h / 2 - 10, gHV);
        for (int i = 0; i < instruction.length; i++) {
            // A line is drawn only while its position lies between just above the first line and
            // 50 pixels above the bottom, so scrolled-away lines are hidden.
            if (y + i * ygap + scrolly < H - 50 && y + i * ygap + scrolly > y - 10) {
                MyFont.drawSmallString1(g, instruction[i], x, y + i * ygap + scrolly + 5, gTL, MyFont.SmallFont1);
            }
        }

        // Resets the clip to the whole screen before the arrows and buttons are drawn.
        g.setClip(0, 0, W, H);
        // Scrolling only happens when the text runs past h - y. Up stops at 0. For example, 18
        // lines at y 45 and gap 15 end at 315, and with h 200 the limit is 155, so scrolling down
        // stops at scrolly -160.
        if (y + instruction.length * ygap > h - y) {
            if (press == 1) {
                if (scrolly < 0) {
                    scrolly += 5;
                }
            } else if (press == 2) {
                if (y + instruction.length * ygap + scrolly > h - y) {
                    scrolly -= 5;
                }
            }
        }

        // Each arrow shows only when there is text to reveal in its direction. It is hidden on one
        // frame in eight, which makes it blink.
        if (y + instruction.length * ygap > h - y + 10) {
            if (scrolly < 0) {
                if (introcnt % 8 != 0) {
                    g.drawImage(Intro.arrup, W / 2, y - 10, gTH);
                }
            }
            if (y + instruction.length * ygap + scrolly > h - y - 10) {
                if (introcnt % 8 != 0) {
                    g.drawImage(Intro.arrdown, W / 2, h - 25, gBH);
                }
            }

        }

        g.drawImage(Intro.back, W, h, gBR);
        g.setClip(0, 0, W, H);
        g.drawImage(Intro.pressjoystick,W/2,h-10,gHV);

    }

    /**
     * Draws one frame. It updates the height, applies the sound setting, returns the pause-menu
     * fields of all three games to their start values and draws the stage chosen by chooserScreen
     * over the background.
     */
    public void paint(Graphics g) {
        introcnt++;
        // The height is read on each frame, so the layout follows the canvas height.
        h = getHeight();
        H = getHeight();
        try {
            // Sound setting 0 stops and frees the intro music and starts the game music. Setting 1
            // stops and frees both. Any failure only prints a message, and painting continues.
            if (Intro.sound == 0) {
                midlet.intro.introSound.stop();
                midlet.intro.introSound.deallocate();
                midlet.intro.gameSound.start();
            } else if (Intro.sound == 1) {
                midlet.intro.gameSound.stop();
                midlet.intro.introSound.stop();
                midlet.intro.gameSound.deallocate();
                midlet.intro.introSound.deallocate();
            }
        } catch (Exception e) {
            System.out.println("Exception of sound in intro");
        }
        System.out.println("Exception of sound in introiii = " + levelj);
        System.out.println("Exception of sound in introjjjj = " + leveli);

        // These fields are set on every frame the chooser is shown, so each game opens with its
        // pause menu at these values.
        midlet.game2.pauseSelection = 0;
        midlet.game2.menuItems = 1;
        midlet.game2.pauseClick = 0;
        midlet.game2.clickOn = 0;
        midlet.game2.menuItemCounter = 0;

        midlet.game1.pauseSelection = 0;
        midlet.game1.menuItems = 1;
        midlet.game1.pauseClick = 0;
        midlet.game1.clickOn = 0;
        midlet.game1.menuItemCounter = 0;

        midlet.game3.pauseSelection = 0;
        midlet.game3.menuItems = 1;
        midlet.game3.pauseClick = 0;
        midlet.game3.clickOn = 0;
        midlet.game3.menuItemCounter = 0;

        g.drawImage(bg, 0, 0, gTL);
        if (chooserScreen == 0) {
            slidingWindow(g);
            // While the strip is shown, the instruction frame counter and the grid slide state are
            // cleared, and the grid is placed at W/2 on page one.
            counterstr = 0;
            levelBoxX = W / 2;
            movingTo = -1;
            page = 1;
        } else if (chooserScreen == 1) {
            counterstr++;
            if (gameNumber == 1) {
                textToStart(g, instruction1);
            } else if (gameNumber == 2) {
                textToStart(g, instruction2);
            } else if (gameNumber == 3) {
                textToStart(g, instruction3);
            }
        } else if (chooserScreen == 2) {
            if (gameNumber == 1) {
                levelSelection(g, RMS.varlevel);
            } else if (gameNumber == 2) {
                levelSelection(g, RMS1.varlevel);
            } else if (gameNumber == 3) {
                levelSelection(g, RMS2.varlevel);
            }
        }
    }

    /**
     * Returns a value from min to min + max - 1. For example, random(4, 1) takes a remainder from
     * -3 to 3, makes it 0 to 3 and adds 1, giving 1 to 4. A max of 0 throws ArithmeticException
     * from the remainder, and a new Random is made on every call.
     */
    public static int random(int max, int min) {
        Random random = new Random();
        return (Math.abs(random.nextInt() % max) + min);
    }

    int lastPointerX;

    /**
     * Ends a touch: drag tracking is cleared to -1 and any scroll request stops.
     */
    public void pointerReleased(int x, int y) {
        lastPointerX = -1;
        press = 0;
        if (x > 0 && x < 240) {
            if (y > h - 100 && y < h) {

            }
        }
    }

    /**
     * Clears the scroll request, like the other release handlers.
     */
    public void pointerReleased(int keyCode) {
        press = 0;
    }

    /**
     * Releasing any key stops the instruction scroll that a press started.
     */
    public void keyReleased(int keyCode) {
        press = 0;
    }

    /**
     * Converts each key to its game action first. Keys with no matching action fall to the default
     * branch, which tests raw codes for soft keys and the number pad, which mirror the joystick
     * actions.
     */
    public void keyPressed(int keyCode) {
        switch (getGameAction(keyCode)) {
            case Canvas.LEFT:
                // On the strip, the page a slide starts from is taken from slidingX. If slidingX
                // is exactly 0, W or -W, none of the ranges match and page1 keeps its earlier
                // value.
                if (chooserScreen == 0) {
                    movingTo1 = 1;
                    if (slidingX < W && slidingX > 0) {
                        page1 = 1;
                    } else if (slidingX < 0 && slidingX > -W) {
                        page1 = 2;
                    } else if (slidingX < -W && slidingX > -(W + W)) {
                        page1 = 3;
                    }
                } else if (chooserScreen == 2) {
                    // Moving left needs no unlock check, because cells to the left always have
                    // lower numbers.
                    if (levelj > 0) {
                        levelj--;
                    }
                }
                break;
            case Canvas.RIGHT:
                if (chooserScreen == 0) {
                    movingTo1 = 0;
                    if (slidingX < W && slidingX > 0) {
                        page1 = 1;
                    } else if (slidingX < 0 && slidingX > -W) {
                        page1 = 2;
                    } else if (slidingX < -W && slidingX > -(W + W)) {
                        page1 = 3;
                    }
                } else if (chooserScreen == 2) {
                    // The cursor moves right only when the saved level is greater than the current
                    // cell's number, meaning the cell to its right is unlocked. For example, with
                    // saved level 5 the cursor moves from 4 to 5 but not from 5 to 6.
                    if (gameNumber == 1) {
                        if (levelPage == 1) {
                            if (levelj < 2) {
                                if (RMS.varlevel > LevelPos[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        } else if (levelPage == 2) {
                            if (levelj < 2) {
                                if (RMS.varlevel > LevelPos1[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        } else if (levelPage == 3) {
                            if (levelj < 2) {
                                if (RMS.varlevel > LevelPos2[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        }
                    } else if (gameNumber == 2) {
                        if (levelPage == 1) {
                            if (levelj < 2) {
                                if (RMS1.varlevel > LevelPos[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        } else if (levelPage == 2) {
                            if (levelj < 2) {
                                if (RMS1.varlevel > LevelPos1[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        } else if (levelPage == 3) {
                            if (levelj < 2) {
                                if (RMS1.varlevel > LevelPos2[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        }
                    } else if (gameNumber == 3) {
                        if (levelPage == 1) {
                            if (levelj < 2) {
                                if (RMS2.varlevel > LevelPos[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        } else if (levelPage == 2) {
                            if (levelj < 2) {
                                if (RMS2.varlevel > LevelPos1[leveli][levelj]) {
                                    levelj++;
                                }
                            }
                        } else if (levelPage == 3) {
                            if (levelj < 2) {
                                if (RMS2.varlevel > LevelPos2[leveli][levelj]) {
                                    levelj++;
                                }

                            }
                        }
                    }
                }
                break;
            case Canvas.DOWN:
                // On the instructions, down requests scrolling. In the grid, the cursor moves down
                // only when the saved level reaches the cell below, which is 3 higher. For
                // example, with saved level 5, moving from 2 to 5 is allowed.
                if (chooserScreen == 1) {
                    press = 2;
                } else if (chooserScreen == 2) {
                    if (gameNumber == 1) {
                        if (levelPage == 1) {
                            if (leveli < 2) {
                                if (RMS.varlevel >= LevelPos[leveli + 1][levelj]) {
                                    leveli++;
                                }
                            }
                        } else if (levelPage == 2) {
                            if (leveli < 2) {
                                if (RMS.varlevel >= LevelPos1[leveli + 1][levelj]) {
                                    leveli++;
                                }
                            }

                        } else if (levelPage == 3) {
                            if (leveli < 2) {
                                if (RMS.varlevel >= LevelPos2[leveli + 1][levelj]) {
                                    leveli++;
                                }

                            }
                        }

                    } else if (gameNumber == 2) {
                        if (levelPage == 1) {
                            if (leveli < 2) {
                                if (RMS1.varlevel >= LevelPos[leveli + 1][levelj]) {
                                    leveli++;
                                }
                            }
                        } else if (levelPage == 2) {
                            if (leveli < 2) {
                                if (RMS1.varlevel >= LevelPos1[leveli + 1][levelj]) {
                                    leveli++;
                                }
                            }

                        } else if (levelPage == 3) {
                            if (leveli < 2) {
                                if (RMS1.varlevel >= LevelPos2[leveli + 1][levelj]) {
                                    leveli++;
                                }

                            }
                        }
                    } else if (gameNumber == 3) {
                        if (levelPage == 1) {
                            if (leveli < 2) {
                                if (RMS2.varlevel >= LevelPos[leveli + 1][levelj]) {
                                    leveli++;
                                }
                            }
                        } else if (levelPage == 2) {
                            if (leveli < 2) {
                                if (RMS2.varlevel >= LevelPos1[leveli + 1][levelj]) {
                                    leveli++;
                                }
                            }

                        } else if (levelPage == 3) {
                            if (leveli < 2) {
                                if (RMS2.varlevel >= LevelPos2[leveli + 1][levelj]) {
                                    leveli++;
                                }

                            }
                        }
                    }
                }
                break;
            case Canvas.UP:
                if (chooserScreen == 1) {
                    press = 1;
                } else if (chooserScreen == 2) {
                    // Moving up needs no unlock check, because rows above always hold lower
                    // numbers.
                    if (leveli > 0) {
                        leveli--;
                    }
                }
                break;
            case Canvas.FIRE:
                // On the strip, the first confirm for the shown game only raises its counter, and
                // the second loads that game's images and opens its instructions.
                if (chooserScreen == 0) {
                    if (gameNumber == 1) {
                        if (click1 == 1) {
                            createImages();
                            chooserScreen = 1;
                            click1 = 0;
                        } else {
                            click1++;
                        }
                    } else if (gameNumber == 2) {
                        if (click2 == 1) {
                            createImages();
                            chooserScreen = 1;
                            click2 = 0;
                        } else {
                            click2++;
                        }
                    } else if (gameNumber == 3) {
                        if (click3 == 1) {
                            createImages();
                            chooserScreen = 1;
                            click3 = 0;
                        } else {
                            click3++;
                        }
                    }

                } else if (chooserScreen == 1) {
                    // Leaving the instructions is ignored until more than ten frames have been
                    // drawn there.
                    if (counterstr > 10) {
                        chooserScreen = 2;
                    }
                } else if (chooserScreen == 2) {
                    // Starts the level under the cursor through the chosen game's selection
                    // method.
                    if (gameNumber == 1) {
                        selection1();
                    } else if (gameNumber == 2) {
                        selection2();
                    } else if (gameNumber == 3) {
                        selection3();
                    }
                }
                break;
            default:
                // raw key codes: soft keys and number pad
                if (keyCode == Key_SOFTKEY1 || keyCode == 80 || keyCode == -21 || keyCode == 21 || keyCode == 42) {
                    // Left soft key on the grid: from pages two and three it moves the cursor to
                    // the corner and slides back one page. From page one it goes to the intro
                    // menu.
                    if (chooserScreen == 2) {
                        if (levelPage == 2 || levelPage == 3) {
                            leveli = 0;
                            levelj = 0;
                            movingTo = 1;

                            if (levelBoxX < W && levelBoxX > 0) {
                                page = 1;
                            } else if (levelBoxX < 0 && levelBoxX > -W) {
                                page = 2;
                            } else if (levelBoxX < -W && levelBoxX > -(W + W)) {
                                page = 3;
                            }

                        } else if (levelPage == 1) {
                            leveli = 0;
                            levelj = 0;
                            midlet.intro.scene = SCENE_MENU1;
                            midlet.display.setCurrent(midlet.intro);
                        }
                    }

                } else if (keyCode == Key_SOFTKEY2 || keyCode == 35 || keyCode == -22 || keyCode == 22) {
                    // Right soft key: on the strip it goes to the intro menu, and on the
                    // instructions it returns to the strip. On the grid it slides forward from
                    // pages one and two and goes to the menu from page three.
                    if (chooserScreen == 0) {
                        midlet.intro.scene = SCENE_MENU1;
                        midlet.display.setCurrent(midlet.intro);
                    } else if (chooserScreen == 1) {
                        chooserScreen = 0;
                    } else if (chooserScreen == 2) {
                        if (levelPage == 1 || levelPage == 2) {
                            leveli = 0;
                            levelj = 0;
                            movingTo = 0;

                            if (levelBoxX < W && levelBoxX > 0) {
                                page = 1;
                            } else if (levelBoxX < 0 && levelBoxX > -W) {
                                page = 2;
                            } else if (levelBoxX < -W && levelBoxX > -(W + W)) {
                                page = 3;
                            }

                        } else if (levelPage == 3) {
                            leveli = 0;
                            levelj = 0;
                            midlet.intro.scene = SCENE_MENU1;
                            midlet.display.setCurrent(midlet.intro);
                        }
                    }
                } else if (keyCode == Key_KEY2 || keyCode == 116) {
                    // Key 2 does the same as up.
                    if (chooserScreen == 1) {
                        press = 1;
                    } else if (chooserScreen == 2) {
                        if (leveli > 0) {
                            leveli--;
                        }
                    }

                } else if (keyCode == Key_KEY4 || keyCode == 102) {
                    // Key 4 does the same as left.
                    if (chooserScreen == 0) {
                        movingTo1 = 1;
                        if (slidingX < W && slidingX > 0) {
                            page1 = 1;
                        } else if (slidingX < 0 && slidingX > -W) {
                            page1 = 2;
                        } else if (slidingX < -W && slidingX > -(W + W)) {
                            page1 = 3;
                        }
                    } else if (chooserScreen == 2) {
                        if (levelj > 0) {
                            levelj--;
                        }
                    }
                } else if (keyCode == Key_KEY8 || keyCode == 98) {
                    // Key 8 does the same as down, but only on grid pages one and two. On page
                    // three it does nothing.
                    if (chooserScreen == 1) {
                        press = 2;
                    } else if (chooserScreen == 2) {
                        if (gameNumber == 1) {
                            if (levelPage == 1) {
                                if (leveli < 2) {
                                    if (RMS.varlevel >= LevelPos[leveli + 1][levelj]) {
                                        leveli++;
                                    }
                                }
                            } else if (levelPage == 2) {
                                if (leveli < 2) {
                                    if (RMS.varlevel >= LevelPos1[leveli + 1][levelj]) {
                                        leveli++;
                                    }
                                }
                            }

                        } else if (gameNumber == 2) {
                            if (levelPage == 1) {
                                if (leveli < 2) {
                                    if (RMS1.varlevel >= LevelPos[leveli + 1][levelj]) {
                                        leveli++;
                                    }
                                }
                            } else if (levelPage == 2) {
                                if (leveli < 2) {
                                    if (RMS1.varlevel >= LevelPos1[leveli + 1][levelj]) {
                                        leveli++;
                                    }
                                }
                            }
                        } else if (gameNumber == 3) {
                            if (levelPage == 1) {
                                if (leveli < 2) {
                                    if (RMS2.varlevel >= LevelPos[leveli + 1][levelj]) {
                                        leveli++;
                                    }
                                }
                            } else if (levelPage == 2) {
                                if (leveli < 2) {
                                    if (RMS2.varlevel >= LevelPos1[leveli + 1][levelj]) {
                                        leveli++;
                                    }
                                }
                            }
                        }
                    }
                } else if (keyCode == Key_KEY5 || keyCode == 103) {
                    // Key 5 does the same as confirm, including the two-press rule on the strip
                    // and the frame wait on the instructions.
                    if (chooserScreen == 0) {
                        if (gameNumber == 1) {
                            if (click1 == 1) {
                                createImages();
                                chooserScreen = 1;
                                click1 = 0;
                            } else {
                                click1++;
                            }
                        } else if (gameNumber == 2) {
                            if (click2 == 1) {
                                createImages();
                                chooserScreen = 1;
                                click2 = 0;
                            } else {
                                click2++;
                            }
                        } else if (gameNumber == 3) {
                            if (click3 == 1) {
                                createImages();
                                chooserScreen = 1;
                                click3 = 0;
                            } else {
                                click3++;
                            }
                        }
                    } else if (chooserScreen == 1) {
                        if (counterstr > 10) {
                            chooserScreen = 2;
                        }
                    } else if (chooserScreen == 2) {
                        if (gameNumber == 1) {
                            selection1();
                        } else if (gameNumber == 2) {
                            selection2();
                        } else if (gameNumber == 3) {
                            selection3();
                        }
                    }

                } else if (keyCode == Key_KEY6 || keyCode == 104) {
                    // Key 6 does the same as right, but only on grid pages one and two.
                    if (chooserScreen == 0) {
                        movingTo1 = 0;
                        if (slidingX < W && slidingX > 0) {
                            page1 = 1;
                        } else if (slidingX < 0 && slidingX > -W) {
                            page1 = 2;
                        } else if (slidingX < -W && slidingX > -(W + W)) {
                            page1 = 3;
                        }
                    } else if (chooserScreen == 2) {
                        if (gameNumber == 1) {
                            if (levelPage == 1) {
                                if (levelj < 2) {
                                    if (RMS.varlevel > LevelPos[leveli][levelj]) {
                                        levelj++;
                                    }
                                }
                            } else if (levelPage == 2) {
                                if (levelj < 2) {
                                    if (RMS.varlevel > LevelPos1[leveli][levelj]) {
                                        levelj++;
                                    }
                                }
                            }
                        } else if (gameNumber == 2) {
                            if (levelPage == 1) {
                                if (levelj < 2) {
                                    if (RMS1.varlevel > LevelPos[leveli][levelj]) {
                                        levelj++;
                                    }
                                }
                            } else if (levelPage == 2) {
                                if (levelj < 2) {
                                    if (RMS1.varlevel > LevelPos1[leveli][levelj]) {
                                        levelj++;
                                    }
                                }
                            }
                        } else if (gameNumber == 3) {
                            if (levelPage == 1) {
                                if (levelj < 2) {
                                    if (RMS2.varlevel > LevelPos[leveli][levelj]) {
                                        levelj++;
                                    }
                                }
                            } else if (levelPage == 2) {
                                if (levelj < 2) {
                                    if (RMS2.varlevel > LevelPos1[leveli][levelj]) {
                                        levelj++;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * Horizontal change between the last two drag events, positive when the finger moves left.
     */
    int Scroll_x;

    /**
     * Handles taps by screen region for the current stage. It also records x as the start of a
     * possible drag.
     */
    public void pointerPressed(int x, int y) {
        lastPointerX = x;
        if (chooserScreen == 0) {
            // A tap on the middle of the strip acts as confirm, so it also needs two taps. A tap
            // in the bottom-right corner goes to the menu.
            if (x >= 38 && x <= W - 38 && y >= h / 2 - 50 && y <= h / 2 + 50) {
                if (gameNumber == 1) {
                    if (click1 == 1) {
                        createImages();
                        chooserScreen = 1;
                        click1 = 0;
                    } else {
                        click1++;
                    }
                } else if (gameNumber == 2) {
                    if (click2 == 1) {
                        createImages();
                        chooserScreen = 1;
                        click2 = 0;
                    } else {
                        click2++;
                    }
                } else if (gameNumber == 3) {
                    if (click3 == 1) {
                        createImages();
                        chooserScreen = 1;
                        click3 = 0;
                    } else {
                        click3++;
                    }
                }
            } else if (x >= W - 50 && x <= W && y >= h - 50 && y <= h) {
                // Sets the intro scene to the menu before showing the intro.
                midlet.intro.scene = SCENE_MENU1;
                midlet.display.setCurrent(midlet.intro);
            }
        } else if (chooserScreen == 1) {
            // A tap on the text frame continues once the frame wait has passed. A tap in the
            // bottom-right corner goes back to the strip.
            if (x >= 28 && x <= W - 28 && y >= h / 2 - 60 && y <= h / 2 + 60) {
                if (counterstr > 10) {
                    chooserScreen = 2;
                }
            } else if (x >= W - 60 && x <= W && y >= h - 60 && y <= h) {
                // Returns to the game strip, like the right soft key on this page.
                chooserScreen = 0;
            } else if (x >= 80 && x <= SCREEN_WIDTH && y >= 88 && y <= 88 + 55) {
                // These scroll regions use fixed pixel coordinates, not ones derived from W or h.
                press = 1;
            } else if (x >= 90 && x <= 90 + 65 && y >= 260 && y <= 260 + 55) {
                press = 2;
            }
        } else if (chooserScreen == 2) {
            // Taps on the left or right edge start a slide toward the previous or next page. A tap
            // in the bottom-right corner shows the intro without setting its scene.
            if (x >= 0 && x <= 25 && y >= h / 2 - 50 && y <= h / 2 + 50) {
                movingTo = 1;
            } else if (x >= W - 25 && x <= W && y >= h / 2 - 50 && y <= h / 2 + 50) {
                movingTo = 0;
            } else if ((x < 37 || x > 207 || y < 110 || y > 310)
                    && x >= W - 50 && x <= W && y >= h - 50 && y <= h) {
                midlet.display.setCurrent(midlet.intro);
            }
            // The start page is worked out with a fixed width of 240, while the key handlers use
            // W.
            if (levelBoxX < 240 && levelBoxX > 0) {
                page = 1;
            } else if (levelBoxX < 0 && levelBoxX > -240) {
                page = 2;
            } else if (levelBoxX < -240 && levelBoxX > -480) {
                page = 3;
            }
        }

    }

    /**
     * Starts game 1 at the level under the cursor on the page at rest, if the saved progress
     * reaches it. It sets the stage back to the strip first, so returning to this canvas shows the
     * strip. On page three the two empty cells never start a game. For example, page two, row 1,
     * column 2 starts level 15.
     */
    public void selection1() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (levelPage == 1) {
                    if (RMS.varlevel >= LevelPos[leveli][levelj]) {
                        chooserScreen = 0;
                        Game1.g_iGamelevel1 = LevelPos[leveli][levelj];
                        midlet.game1.resetValues();
                        midlet.display.setCurrent(midlet.game1);
                    }

                } else if (levelPage == 2) {
                    if (RMS.varlevel >= LevelPos1[leveli][levelj]) {
                        chooserScreen = 0;
                        Game1.g_iGamelevel1 = LevelPos1[leveli][levelj];
                        midlet.game1.resetValues();
                        midlet.display.setCurrent(midlet.game1);
                    }
                } else if (levelPage == 3) {
                    if (RMS.varlevel >= LevelPos2[leveli][levelj]) {
                        // These are the two empty cells on page three.
                        if (!(leveli == 2 && levelj == 2) && !(leveli == 2 && levelj == 1)) {
                            chooserScreen = 0;
                            Game1.g_iGamelevel1 = LevelPos2[leveli][levelj];
                            midlet.game1.resetValues();
                            midlet.display.setCurrent(midlet.game1);
                        }
                    }
                }

            }
        }

    }

    /**
     * Starts game 2 the same way: it sets that game's static level, then calls UpdateLevel before
     * showing it.
     */
    public void selection2() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (levelPage == 1) {
                    if (RMS1.varlevel >= LevelPos[leveli][levelj]) {
                        chooserScreen = 0;
                        Game2.level = LevelPos[leveli][levelj];
                        midlet.game2.UpdateLevel();
                        midlet.display.setCurrent(midlet.game2);
                    }

                } else if (levelPage == 2) {
                    if (RMS1.varlevel >= LevelPos1[leveli][levelj]) {
                        chooserScreen = 0;
                        Game2.level = LevelPos1[leveli][levelj];
                        midlet.game2.UpdateLevel();
                        midlet.display.setCurrent(midlet.game2);
                    }
                } else if (levelPage == 3) {
                    if (RMS1.varlevel >= LevelPos2[leveli][levelj]) {
                        if (!(leveli == 2 && levelj == 2) && !(leveli == 2 && levelj == 1)) {
                            chooserScreen = 0;
                            Game2.level = LevelPos2[leveli][levelj];
                            midlet.game2.UpdateLevel();
                            midlet.display.setCurrent(midlet.game2);
                        }
                    }
                }

            }
        }
    }

    /**
     * Starts game 3 the same way: it sets that game's static level, then calls ResetBonus before
     * showing it.
     */
    public void selection3() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (levelPage == 1) {
                    if (RMS2.varlevel >= LevelPos[leveli][levelj]) {
                        chooserScreen = 0;
                        Game3.level = LevelPos[leveli][levelj];
                        midlet.game3.ResetBonus();
                        midlet.display.setCurrent(midlet.game3);
                    }
                } else if (levelPage == 2) {
                    if (RMS2.varlevel >= LevelPos1[leveli][levelj]) {
                        chooserScreen = 0;
                        Game3.level = LevelPos1[leveli][levelj];
                        midlet.game3.ResetBonus();
                        midlet.display.setCurrent(midlet.game3);
                    }
                } else if (levelPage == 3) {
                    if (RMS2.varlevel >= LevelPos2[leveli][levelj]) {
                        if (!(leveli == 2 && levelj == 2) && !(leveli == 2 && levelj == 1)) {
                            chooserScreen = 0;
                            Game3.level = LevelPos2[leveli][levelj];
                            midlet.game3.ResetBonus();
                            midlet.display.setCurrent(midlet.game3);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the drag change since the last event in Scroll_x and moves the reference point. For
     * example, moving from x 100 to 90 gives 10.
     */
    protected void pointerDragged(int x, int y) {
        Scroll_x = lastPointerX - x;
        lastPointerX = x;
        if (Scroll_x < 0 || Scroll_x > 0) {
        }
    }
}
