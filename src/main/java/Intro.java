/*
 * Runs the front-end screens of a three-game MIDlet on one Canvas: a loading bar, a splash image,
 * the main menu with its instruction, top score, about and exit pages, an intro story before play,
 * and the level up, complete and failed result screens. The static scene picks which screen paint
 * draws, and menuNo with menuSelect pick the menu page and the highlighted item; keyPressed and
 * pointerPressed change these fields and paint reads them on the next repaint. Each paint also
 * advances frame counters that drive the loading bar, the blinking prompts and held-key scrolling,
 * and it keeps the two MIDI players in step with the sound flag. Leaving a screen hands the
 * display to one of the midlet's game canvases, or through End to a new TopScore screen after the
 * score is checked against that game's store.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * scene, sound, menuSelect, menuNo and all the images are static, so a later Intro instance starts
 * on whatever screen, selection and sound setting the previous one left, and it reuses images that
 * are already loaded.
 */
public class Intro extends Canvas implements Const  {
    ChristmasBlast_176_208 midlet;
    /**
     * Starts on the loading bar; paint moves it to SPLASH once the bar is full, and the input
     * handlers move it on from there.
     */
    static int scene = SCENE_LOADING;
    /**
     * 0 keeps the intro music playing and 1 silences both players; each toggle flips it between
     * these two values, and paint applies it on every frame after loading.
     */
    static int sound;
    /**
     * Index into mmenu of the highlighted row, 0 to 5; the up and down handlers clamp it to that
     * range. When a page is closed it is set back to that page's own row, so the list reopens on
     * it.
     */
    static int menuSelect = 0;
    /**
     * Selects the page paint draws inside SCENE_MENU1: 0 the button list, 1 instructions, 3 top
     * score, 4 about and 5 the exit question. paint has no case for 2 or other values, so those
     * draw only the background and the top patches.
     */
    static int menuNo = 0;

    public String[] aboutTCH = {"TECH ME MATH'S", "MOBILE", "", "WWW.NORTHWIND.EXAMPLE", "(C) 2010 NORTHWIND","ALL RIGHTS RESERVED.", "", "NORTHWIND PRESENTS", "TECH ME MATH'S","", "IN CASE OF TECHNICAL","PROBLEMS, PLEASE", "CONTACT NORTHWIND AT", "SUPPORT@", "NORTHWIND.EXAMPLE"};
    /**
     * Lines of the About page (menuNo 4), drawn 15 px apart and scrolled by scrolly; its blank
     * entries leave gaps between blocks.
     */
    public String[] about = {"Santa Games", "Pack Mobile","", "www.Northwind",".example © 2013", "Northwind", "All Rights", "Reserved.", "Version 1.0.","", "Developed by","Northwind", "", "Northwind", "Presents Santa","Games Pack", "", "In case of", "technical", "problems,", "please contact", "Northwind at", "support@", "Northwind.example","", "Vendor Northwind"};
    /**
     * Question text of the exit page (menuNo 5), centred around h/2-30.
     */
    public String[] strExit = {"Do you", "really want", "to exit?"};
    /**
     * Message lines of the LEVEL_UP screen, 12 px apart, starting at h/2-50.
     */
    public String[] levelUp = {"Hooray! Santa", "is happy with", "your skills", "and has and", "blessed you with","a splendid year", " ahead!"};
    /**
     * Message lines of the LEVEL_FAILED screen, drawn under the levelFailed image.
     */
    public String[] levelFinish = {"Ah Oh! Time to ", "try harder…..", "Retry?"};
    /**
     * Message lines of the LEVEL_COMPLETE screen, 15 px apart.
     */
    public String[] levelComplete = {"Great!","You have ", "unlocked all", "levels of", "Christmas Blast!"};
    public String[] introBegins = {"PLAYING WITH NUMBERS ", "IS GREAT FUN!!", "ALSO IT CAN IMPROVE YOUR ", "CALCULATION SO WHY WASTE", "TIME? LET'S SEE WHAT", "YOUR MATHEMATICAL QUOTIENT", "IS!! ARE YOU READY?", "LET'S BEGIN WITH", "CHOOSING YOUR AGE", "GROUP."};
	
    
    
    /**
     * Button labels for the main list. Their order must match the menuSelect branches of both
     * input handlers: 0 play, 1 instructions, 2 sound, 3 top score, 4 about, 5 exit. Entry 2 is
     * rewritten to "Sound On" or "Sound Off" by paint and by each toggle.
     */
    static String[] mmenu = {"Play", "Instruction", "Sound On","Top Score","about","Exit"};
    /**
     * Upper-case page titles, indexed by the same numbers as menuNo; they are drawn at the top of
     * the instruction, top score, about and exit pages.
     */
    static String[] mmenu1 = {"PLAY", "INSTRUCTIONS", "SOUND ON","TOP SCORE","ABOUT","EXIT"};

	static String[] submenu = {"CONTINUE", "NEW GAME", "MAIN MENU","QUIT"};
	
    /**
     * Loaded by the constructor only when null. loading1 and intro are set to null again by the
     * SPLASH and menu scenes, so the memory they hold is released after their screens have been
     * shown.
     */
    public static Image loading1;
    public static Image intro;
    public static Image pressjoystick;
    public static Image button1;
    public static Image button2;
    public static Image button3;
    public static Image buttonsel;
    public static Image arrup;
    public static Image arrdown;
    public static Image back;
    public static Image next;
    public static Image menu;
    public static Image levelCleared;
    public static Image levelFailed;
    public static Image levelbox;
    public static Image yes;
    public static Image no;
    public static Image Top_patch1;
    public static Image Top_patch2;
    public static Image  level_buttonsel;
    /**
     * W is fixed to SCREEN_WIDTH, while h and H both come from getHeight and are refreshed at the
     * start of every paint, so the layout follows the current canvas height.
     */
    int W;
    int h,H;
    /**
     * Row offset used only when drawMenu runs in SCENE_MENU1; it stays 0 unless it is set from
     * outside, and a value n moves every row up by n*30 px.
     */
    public int adjustmenuy;
    static boolean tutorial = true;

    /**
     * Lines of the instruction page (menuNo 1), 15 px apart. The empty strings leave blank rows
     * between the three game sections.
     */
    public String[] instruction = { 
                                    "SWAP BLOCK",
                                    "",
                                    "swap adjacent",
                                    "blocks to form", 
                                    "a group of 3",
                                    "or more identical",
                                    "christmas blocks",
                                    "to earn points.",
                                    "select block",
                                    "and then choose",
                                    "another to swap.",
                                    "meet the target", 
                                    "score in given", 
                                    "time to advance",
                                    "to the next level.", 
                                    "",
                                    "SLIDE IT ",
                                    "",
                                    "select the card",
                                    "to reveal the", 
                                    "picture and", 
                                    "match it with", 
                                    "one that is", 
                                    "identical.", 
                                    "complete the", 
                                    "puzzle in", 
                                    "given time", 
                                    "to advance to",
                                    "the next level.",
                                    "and use",
                                    "hash(#) button",
                                    "for pause",
                                    "", 
                                    "MEMORY MIGHT",
                                    "",
                                    "slide boxes",
                                    "one at a time",
                                    "to form pairs",
                                    "of identical",
                                    "boxes just as",
                                    "they appear as",
                                    "shown on the",
                                    "screen.complete",
                                    "the puzzle in",
                                    "stipulated",
                                    "number of moves",
                                    "to advance to",
                                    "the next puzzle.",
                                    "moves saved",
                                    "will earn you",
                                    "bonus score.",
                                    ""
                                  };
    
    /**
     * Story lines scrolled on the GAME_START screen before play begins.
     */
    public String[] introOfThree = {"It’s again the", "most awaited", "time of the", "year! It’s " , "Christmas, and", "this year santa", "has got you", "loads of fun!" , "A complete", "compilation","of epic games", "that will", "keep you", "enthralled.So", "start playing", "now and add", "happiness to","your Christmas","celebrations!"};
    
    /**
     * Vertical offset added to every scrolled text line; it is 0 or negative and moves in steps of
     * 5. It is shared by all scrolling screens and reset to 0 only while the main button list is
     * drawn.
     */
    int scrolly;
    /**
     * Counts paint calls; the scroll arrows are skipped when introcnt%8 is 0, so they blink off on
     * one frame in eight.
     */
    int introcnt;
    /**
     * Width in pixels of the green loading fill, 0 to 70. It grows by one per paint, so the
     * loading scene lasts 71 paints.
     */
    int intLoad;
    /**
     * Counts paint calls; the "press" prompt is skipped when gt%5 is 0, which makes it flicker off
     * one frame in five.
     */
    int gt;
    /**
     * Scroll request: 1 up, 2 down, 0 none. Press handlers set it and both release handlers clear
     * it, so text keeps moving 5 px per paint for as long as the key or the finger is held.
     */
    int press=0;
	static Player gameStart;
	Player gameSound;
	Player introSound;
	/**
	 * Tap counters for the six rows of the main list in pointerPressed. A tap on a row clears the
	 * counters of the other rows, so only two taps in a row on the same button open it.
	 */
	int  click1,click2,click3,click4,click5,click6;
    /**
     * Reads the screen size, prepares the font pool and the sound players, then loads any images
     * that are still null. All the image loads share one try, so if one of them throws, the ones
     * after it are left null and only a message is printed.
     */
    Intro(ChristmasBlast_176_208 ms) {
        midlet = ms;
        W = SCREEN_WIDTH;
        H = getHeight();

        h = getHeight();
        MyFont.initFontPool();
        try {
            // soundCreated catches its own exceptions, so a failure to build the players does not
            // stop the image loading below.
            soundCreated();
                // The null checks keep images already loaded by an earlier Intro, since the image
                // fields are static.
                if(level_buttonsel==null)
			     level_buttonsel=Image.createImage("/intro/level-buttonsel.png");
    			  if(loading1==null)
    			  	loading1=Image.createImage("/intro/loading1.png");
    			  if(intro==null)
    			  	intro =Image.createImage("/intro/intro.png");
    			  if(pressjoystick==null)
    			  pressjoystick=Image.createImage("/intro/pressjoystick.png");
    			  if(Top_patch1==null)
    			  Top_patch1=Image.createImage("/intro/Top_patch1.png");
    			  if(Top_patch2==null)
    			  Top_patch2=Image.createImage("/intro/Top_patch2.png");
    			  if(button1==null)
    			  button1=Image.createImage("/intro/button1.png");
    			  if(button2==null)
    			  button2=Image.createImage("/intro/button2.png");
    			   if(button3==null)
    			  button3=Image.createImage("/intro/button3.png");
    			   if(buttonsel==null)
    			  buttonsel=Image.createImage("/intro/buttonsel.png");
    			  if(levelCleared==null)
    			  levelCleared=Image.createImage("/intro/levelCleared.png");
    			  if(levelFailed==null)
    			  levelFailed=Image.createImage("/intro/levelFailed.png");
    			   if(levelbox==null)
    			  levelbox=Image.createImage("/intro/levelbox.png");
    			   if(arrup==null)
    			  arrup=Image.createImage("/intro/up.png");
    			   if(arrdown==null)
    			  arrdown=Image.createImage("/intro/down.png");
    			   if(back==null)
    			  back=Image.createImage("/intro/back.png");
    			  // menu and next are loaded from the /game/type2 folder and not from /intro like
    			  // the other images.
    			  if(menu==null)
    			  menu=Image.createImage("/game/type2/menu.png");
    			   if(next==null)
    			  next=Image.createImage("/game/type2/next.png");
    			   if(yes==null)
    			  yes=Image.createImage("/intro/yes.png");
    			  if(no==null)
    			  no=Image.createImage("/intro/no.png");
    			  
        } catch (Exception e) {System.out.println("Exception in intro construction while creating images: " + e);}
		
		
    }
	/**
	 * Builds two MIDI players from bundled resources: gameSound from /gamesnd.mid and introSound
	 * from /gameSound.mid. In MMAPI, prefetch on an unrealized Player realizes it first, so the
	 * realize calls after it are ignored. If creation fails, the remaining player fields stay
	 * null, and the calls in paint and hideNotify then throw inside their own catch blocks.
	 */
	public void soundCreated() { 
	        try{
	        	gameSound = Manager.createPlayer(getClass().getResourceAsStream("/gamesnd.mid"), "audio/midi");
	        	gameSound.prefetch();
	            gameSound.realize();
	            
	            introSound = Manager.createPlayer(getClass().getResourceAsStream("/gameSound.mid"), "audio/midi");
	            introSound.prefetch();
	            introSound.realize();
	        }
	        catch(IOException io){System.out.println("1111111111111111111111"+io);   }
	        catch(MediaException me) {System.out.println("222222222222222222"+me);  }
	        catch(Exception ex) {System.out.println("333333333333333333333"+ex);}
	        
	    }
    /**
     * Draws one button per label in s at x 88, cycling through three button images, with buttonsel
     * laid over the row at menupoint. In SCENE_MENU1 the rows step 29 px: with y=40 and
     * adjustmenuy 0, row 0 is centred at 45, row 1 at 74 and row 5 at 190, and each label is drawn
     * 7 px above its row's centre, e.g. at 38 for row 0.
     */
    void drawMenu(Graphics g, String[] s, int x, int y, int menupoint) {
        // The labels are drawn only in SCENE_MENU1; the other branch spaces its rows 35 px apart
        // and draws no text.
        if (scene == SCENE_MENU1) {
           for (int i = 0; i < s.length; i++) 
          {
              // Rows 0 and 3 use button3, rows 2 and 4 use button2, and rows 1 and 5 use button1.
              if(i%3==0){
                  g.drawImage(button3,88, y+ (i-adjustmenuy) * 30 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
                              }else if(i%2==0){
                  g.drawImage(button2,88, y+(i-adjustmenuy) * 30 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
                              }
                              else{
                  g.drawImage(button1,88, y+ (i-adjustmenuy) * 30 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
                              }
              // The highlight is drawn after the button, so it covers the plain button of the
              // selected row.
              if (i == menupoint)
              g.drawImage(buttonsel,88, y+(i-adjustmenuy) * 30 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
               MyFont.drawSmallString1(g,s[i],88, y+8+(i-adjustmenuy ) * 30 -i-10, gTL, MyFont.SmallFont1);

            }
        }
        else{
                 for (int i = 0; i < s.length; i++) {
                	 if(i%3==0){
              			g.drawImage(button3, 88, y + (i) * 35 + 5 - i,Graphics.VCENTER | Graphics.HCENTER);
              		}else if(i%2==0){
              			g.drawImage(button2, 88, y + (i) * 35 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
              		}
              		else{
              			g.drawImage(button1,  88, y + (i ) * 35 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
              		}
                     if (i == menupoint)
                     g.drawImage(buttonsel, 88, 70+y + (i) * 35 + 5-i, Graphics.VCENTER | Graphics.HCENTER);
                 }
}
    }

    /**
     * Checks the finished game's score against the top five in that game's store, chosen by
     * Game.gameNumber. A score at or below all five is not saved; a higher one makes that game
     * save its top score. Example: with stored scores 50, 40, 30, 20, 10, a score of 10 is not
     * saved and 15 is. Whatever happens, the method ends by showing a new TopScore screen, which
     * replaces the game screen set just before it.
     */
    public void End(int score) {    	
    	
      if(Game.gameNumber==1)
       {
    	  RMS.readscore(RMS.names, RMS.scores);
  		// The score is saved only when it is above at least one of the five stored scores; any
  		// value that ties or falls below all five skips the save.
  		if(score<=RMS.scores[0]&&score<=RMS.scores[1]&&score<=RMS.scores[2]&&score<=RMS.scores[3]&&score<=RMS.scores[4]){
  			midlet.display.setCurrent(midlet.game);
  		}
  		else
  		{
  			midlet.game1.saveTopScoreLevel();
  			midlet.display.setCurrent(midlet.game);
  		}
       }
      else if(Game.gameNumber==2)
       {
        RMS1.readscore(RMS1.names, RMS1.scores);
  		if(score<=RMS1.scores[0]&&score<=RMS1.scores[1]&&score<=RMS1.scores[2]&&score<=RMS1.scores[3]&&score<=RMS1.scores[4]){
  			midlet.display.setCurrent(midlet.game);
  		}
  		else
  		{
  			midlet.game2.saveTopScoreLevel();
  			midlet.display.setCurrent(midlet.game);
  		}
       }
      else if(Game.gameNumber==3)
      {
       RMS2.readscore(RMS2.names, RMS2.scores);
 		if(score<=RMS2.scores[0]&&score<=RMS2.scores[1]&&score<=RMS2.scores[2]&&score<=RMS2.scores[3]&&score<=RMS2.scores[4]){
 			midlet.display.setCurrent(midlet.game);
 		}
 		else
 		{
 			midlet.game3.saveTopScoreLevel();
 			midlet.display.setCurrent(midlet.game);
 		}
      }
    	// Runs for every game number, including values other than 1 to 3 for which no store is
    	// checked.
    	midlet.topscore=new TopScore(midlet);
	    midlet.display.setCurrent(midlet.topscore);
    }
    /**
     * Adds the best score (slot 0) of each game's store, using whatever the RMS, RMS1 and RMS2
     * arrays hold at that moment, since they are not re-read here. If the sum beats any of the
     * five entries of the main store, it goes into slot 5 with an empty name and the whole array
     * is saved. Example: 100 + 80 + 60 = 240 is stored if any entry is below 240.
     */
    public void saveTopScoreOfMain()
    {
    	// Adds slot 0 of each game store; no readscore is done on those stores here, so they must
    	// already be loaded.
    	int main=RMS.scores[0]+RMS1.scores[0]+RMS2.scores[0];
    	RMSmain.readscore(RMSmain.names, RMSmain.scores);
      if(main>RMSmain.scores[0]||main>RMSmain.scores[1]||main>RMSmain.scores[2]||main>RMSmain.scores[3]||main>RMSmain.scores[4])
      {
    	// Slot 5 takes the new entry, so the main arrays must hold at least six entries; the top
    	// score page draws every entry but the last.
    	RMSmain.scores[5]=main;
    	RMSmain.names[5]="";
		RMSmain.savescore(RMSmain.names,RMSmain.scores);
      }
    }
  	
  	/**
  	 * Runs when the canvas leaves the display: it stops both players and then frees their
  	 * resources. Any exception, such as one from a player that was never created, is swallowed, so
  	 * hiding the screen never fails.
  	 */
  	public void hideNotify() { 
  		try{
	  			gameSound.stop(); 
	  			introSound.stop();
	  			gameSound.deallocate();
	  			introSound.deallocate();
	  			}
	  			catch (Exception e) {
			}
  	}
  	
    /**
     * Draws one frame of the current scene. Every call advances the frame counters, reloads the
     * canvas height, resets two fields of midlet.game, and after loading syncs the music with
     * sound; the switch then draws the scene and, on some scenes, moves state forward: it grows
     * the loading bar, scrolls the text by 5 px while press is set, and frees images once they are
     * no longer drawn.
     */
    public void paint(Graphics g) {

        gt++;
      introcnt++;
      h = this.getHeight();
      H = this.getHeight();
      midlet.game.slidingX=88;
      midlet.game.movingTo1=-1;
      // The music is synced on every frame except during loading. With sound 1 both players are
      // stopped and deallocated. Otherwise gameSound is stopped and introSound started; in MMAPI a
      // start on a Player that is already playing is ignored, and a start after deallocate
      // prepares it again. The label in mmenu[2] is rewritten here too, so it always matches
      // sound.
      if(scene!=SCENE_LOADING){
          	try{
          		if(sound==1)
          		{
          			mmenu[2]="Sound Off";	  
          			gameSound.stop();  
          			introSound.stop();
		  			gameSound.deallocate();
		  			introSound.deallocate();
          		}
          		else
          		{
          			mmenu[2]="Sound On";
          			gameSound.stop(); 
		  			gameSound.deallocate();
		  			introSound.start();
          		}
          	}
          	catch(Exception e) {
				System.out.println("Exception of sound in intro");				
			}   	
	}
        // Default text centre and title y; most cases override hx, and the about and exit cases
        // also reset hy.
        int hx = W / 2 - 10;
        int hy = 15;
        int xyz=0;
        switch (scene) {
        	// Black screen with the loading image, a white 70x6 track and a green fill intLoad px
        	// wide. On paint 70 intLoad reaches 70; paint 71 draws the full bar and switches to
        	// SPLASH.
        	case SCENE_LOADING:
                try{
                	g.setColor(0, 0, 0);
                	g.fillRect(0, 0, SCREEN_WIDTH,h);
                	g.drawImage(loading1, W/2,h/2-20,Graphics.VCENTER | Graphics.HCENTER);
                    g.setColor(255, 255, 255);
                    g.fillRect(W/2-35, h / 2 + 20,70, 6);
                    g.setColor(0, 255, 0);
                    g.fillRect(W/2-35, h / 2 + 20, 1*intLoad, 6);
                    if(intLoad < 70){
                        intLoad++;
                    }
                    else
                        scene = SPLASH;
                    }catch(Exception e)
                    {System.out.println("intro scene = "+scene+" Error = "+e);}                    
                break;
            // Each menu frame drops the splash image and sets Game.chooserScreen to 0 and
            // Game.gameNumber to 1, so a visit to the menu always makes game 1 the current game
            // again.
            case SCENE_MENU1:
                g.drawImage(Game.bg, 0, 0, gTL);
                g.drawImage(Top_patch1, 0, 0, gTL);
                g.drawImage(Top_patch2, 0, 0, gTL);
                intro=null;
                Game.chooserScreen=0;
                Game.gameNumber=1;
                switch (menuNo) {
                    case 0:
                         // Resetting the offset here means each page opened from the list starts
                         // at its top.
                         scrolly = 0;
                        drawMenu(g, mmenu, 88,40, menuSelect);
                        break;
                    case 1:
                     {
                         // Instruction text starts at y 55 with 15 px between lines.
                         int lineGap = 15, textTop = 55;
                         hx = W / 2 - 5;
                         g.drawImage(levelbox, 88, h/2-10, Graphics.VCENTER | Graphics.HCENTER);
                         // The page title is drawn 5 px higher unless the canvas is exactly 220 px
                         // tall; the other pages use the same test.
                         if(h==220){                	
                        	 MyFont.drawSmallString1(g, mmenu1[1],88, hy, gTL, MyFont.SmallFont1);
                         }
                         else
                        	 MyFont.drawSmallString1(g, mmenu1[1],88, hy-5, gTL, MyFont.SmallFont1);
                         for (int i = 0; i < instruction.length; i++) {

                        if (textTop + (i * lineGap) + scrolly < (H -50)
                             && textTop + (i * lineGap) + scrolly > (textTop - 10)) {
                        	MyFont.drawSmallString1(g,instruction[i],hx,textTop+ (i * lineGap) + scrolly+5, gTL, MyFont.SmallFont1);
                        }
                    }
                    g.setClip(0, 0, W, H);
                    // Scrolling is allowed only when the text runs past h-textTop. Up stops when
                    // scrolly reaches 0, and down stops once the last line's end is at or above
                    // h-textTop; each paint moves 5 px while press is held.
                    if (textTop + (instruction.length * lineGap) > (h-textTop)) {

                            if (press == 1) {
                                if (scrolly < 0) {
                                    scrolly += 5;
                                }
                            } else if (press == 2) {
                                if (textTop + (instruction.length * lineGap) + scrolly > (h-textTop)) {

                                    scrolly -= 5;
                                }
                            }

                        }
                    if (textTop + (instruction.length * lineGap) > (h-textTop)) {

                            // The up arrow shows while the text is scrolled down and the down
                            // arrow while text remains below, and both are skipped on every eighth
                            // frame so they blink.
                            if (scrolly < 0 && introcnt%8 != 0) {

                                g.drawImage(arrup, 88, textTop-10, Graphics.TOP | Graphics.HCENTER);
                            }
							if (textTop + (instruction.length * lineGap)
                                        + scrolly > (h-textTop) && introcnt%8 != 0) {

                                g.drawImage(arrdown, 88, h-30, Graphics.BOTTOM | Graphics.HCENTER);
                            
                            }
                        }
                        // The back image sits in the bottom-right corner; pointerPressed treats
                        // the 60x60 square there as the back tap.
                        g.drawImage(back,SCREEN_WIDTH,h,Graphics.BOTTOM | Graphics.RIGHT);
                        g.setClip(0, 0, W, H);
                }
                    break;
                
                    // Top score page: each frame re-reads the main store and draws names at x 63
                    // and scores at x 113, 25 px apart from y 50. The loop stops one short of the
                    // array length, so slot 5, the one saveTopScoreOfMain fills, is never shown.
                    case 3:
                    {
                    	 g.drawImage(levelbox, 88, h/2-10, Graphics.VCENTER | Graphics.HCENTER);
                         int lineGap = 25,
                                 textTop = 50;
                         if(h==220){
                        	 MyFont.drawSmallString1(g, mmenu1[3],W/2, hy, gTL, MyFont.SmallFont1);
                         }else
                         MyFont.drawSmallString1(g, mmenu1[3],W/2, hy-5, gTL, MyFont.SmallFont1);
                        RMSmain.readscore(RMSmain.names, RMSmain.scores);
                      for (int i = 0; i < RMSmain.scores.length-1; i++) {
                          MyFont.drawSmallString(g,""+RMSmain.names[i], 63, (i * lineGap) + (textTop) ,gTL, MyFont.SmallFont1);
                          MyFont.drawSmallString(g,""+RMSmain.scores[i], 113, (i * lineGap) + (textTop) ,gTL, MyFont.SmallFont1);
                          
                          g.setClip(0,0, W ,H);
                     }
                        g.drawImage(back,SCREEN_WIDTH,h,Graphics.BOTTOM | Graphics.RIGHT);
                        g.setClip(0, 0, W, H);
                        
                }
                    break;
                    
                    
                    // About page: hy serves both as the title y and as the 15 px line gap, and
                    // lines are drawn 5 px higher than on the other pages. The 26 lines end at 55
                    // + 26*15 = 445; with h 208, scrolling down goes on until scrolly is -295,
                    // where 445-295 = 150 is no longer above 153.
                    case 4:
                    {
                    	 g.drawImage(levelbox, 88, h/2-10, Graphics.VCENTER | Graphics.HCENTER);
                         g.setClip(0, 0, W, H);
                         hy = 15;
                         int textTop = 55;
                         hx = W / 2-5;
                        if(h==220){
                           	 MyFont.drawSmallString(g, mmenu1[4],88, hy, gTL, MyFont.SmallFont1);
                        }else
                        MyFont.drawSmallString(g,mmenu1[4],88, hy-5, gTL, MyFont.SmallFont1);
                            for (int i = 0; i < about.length; i++) {

                               if (textTop + (i * hy) + scrolly < (H-50)
                                       && textTop + (i * hy) + scrolly > (textTop - 10)) {
                            	   MyFont.drawSmallString(g,about[i], hx,(textTop + i * hy) - 5 + scrolly, gTL, MyFont.SmallFont1);
                               }
                            }
                        g.setClip(0, 0, W, H);

                        
                        if (textTop + (about.length * hy) > (h-textTop)) {

                            if (press == 1) {
                                if (scrolly < 0) {
                                    scrolly += 5;
                                }
                            } else if (press == 2) {
                                if (textTop + (about.length * hy) + scrolly > (h-textTop)) {

                                    scrolly -= 5;
                                }
                            }

                        }
                        // the arrows use a taller threshold than the scrolling itself
                        if (textTop + ((about.length) * hy) > (h-textTop + 70)) {

                            if (scrolly < 0 && introcnt%8 != 0) {

                                g.drawImage(arrup, 88, textTop-20, Graphics.TOP | Graphics.HCENTER);
                            }
							if (textTop + ((about.length) * hy)
                                        + scrolly > (h-textTop + 70) && introcnt%8 != 0) {

                                g.drawImage(arrdown,88, h-30, Graphics.BOTTOM | Graphics.HCENTER);
                            
                            }
                        }
                        g.setClip(0, 0, W, H);
                        g.drawImage(back,SCREEN_WIDTH,h,Graphics.BOTTOM | Graphics.RIGHT);
                      }
                    break;
                    // Exit page: the three question lines use xyz as a 15 px gap starting at
                    // h/2-30. The yes image goes in the bottom-left and no in the bottom-right,
                    // matching the 60x60 tap squares in pointerPressed that quit or return.
                    case 5:
                    {
                         
                         g.drawImage(levelbox, 88, h/2-10, Graphics.VCENTER | Graphics.HCENTER);
                         g.setClip(0, 0, W, H);
                         hy = 15;
                         xyz=15;
                         hx = W / 2;
						 int textTop = h/2-30;
                         if(h==220){
                          	 MyFont.drawSmallString(g, mmenu1[5],88, hy, gTL, MyFont.SmallFont1);
                           }else
                         MyFont.drawSmallString(g,mmenu1[5],88, hy-5, gTL, MyFont.SmallFont1);
                        for (int i = 0; i < strExit.length; i++) {

                               if (textTop + (i * xyz) + scrolly < (H - 50)
                                       && textTop + (i * xyz) + scrolly > (textTop - 10)) {
                                	MyFont.drawSmallString(g,strExit[i], hx,(textTop + i * xyz) + scrolly+5, gTL, MyFont.SmallFont1);
                               }
                            }
                            
                            g.drawImage(yes,0,h,Graphics.BOTTOM | Graphics.LEFT);
                            g.drawImage(no,SCREEN_WIDTH,h,Graphics.BOTTOM | Graphics.RIGHT);
                          }
                    break;
                    // Values with no case, including menuNo 2, leave only the background and top
                    // patches on screen.
                    default:
                    break;
                }
                break;
            // Story screen before play: the same scroll and arrow rules as the instructions, with
            // text from y 40 at x W/2-10, plus the blinking prompt. FIRE, key 5 or a tap here
            // hands the display to midlet.game.
            case GAME_START:
                {
                    g.drawImage(Game.bg, 0, 0, gTL);
                    g.drawImage(levelbox, 83, h/2-10, Graphics.VCENTER | Graphics.HCENTER);
                    g.setClip(0, 0, W, H);
                    int lineGap = 15, textTop = 40;
                    for (int i = 0; i < introOfThree.length; i++) {

                        if (textTop + (i * lineGap) + scrolly < (H - 50)
                                && textTop + (i * lineGap) + scrolly > (textTop - 10)) {
                            MyFont.drawSmallString1(g,introOfThree[i],hx,textTop+ (i * lineGap) + scrolly+5, gTL, MyFont.SmallFont1);
                        }
                    }
                    g.setClip(0, 0, W, H);
                    if (textTop + (introOfThree.length * lineGap) > (h-textTop)) {

                        if (press == 1) {
                            if (scrolly < 0) {
                                scrolly += 5;
                            }
                        } else if (press == 2) {
                            if (textTop + (introOfThree.length * lineGap) + scrolly > (h-textTop)) {

                                scrolly -= 5;
                            }
                        }

                    }
                    if (textTop + (introOfThree.length * lineGap) > (h-textTop)) {

                        if (scrolly < 0 && introcnt%8 != 0) {

                            g.drawImage(arrup, 88, textTop-10, Graphics.TOP | Graphics.HCENTER);
                        }
                        if (textTop + (introOfThree.length * lineGap)
                                + scrolly > (h-textTop) && introcnt%8 != 0) {

                            g.drawImage(arrdown, 88, h-30, Graphics.BOTTOM | Graphics.HCENTER);
                        }
                    }
                    g.drawImage(back,SCREEN_WIDTH,h,Graphics.BOTTOM | Graphics.RIGHT);
                    g.setClip(0, 0, W, H);
                    // The prompt is skipped on frames where gt is a multiple of 5, making it
                    // flicker.
                    if (gt % 5 != 0)
                        g.drawImage(pressjoystick,88, h-10, Graphics.VCENTER | Graphics.HCENTER);
                }
                break;
            // Level cleared: the banner, the message lines and the current game's score, followed
            // by the blinking prompt; input on this scene returns to the game canvas.
            case LEVEL_UP:
                {
                    g.drawImage(Game.bg, 0, 0, gTL);
                    g.drawImage(levelbox, 88, h/2, Graphics.VCENTER | Graphics.HCENTER);
                    g.drawImage(levelCleared,88, h/2-52, Graphics.VCENTER | Graphics.HCENTER);
                    hx = W / 2-5;
                    int lineGap = 12,
                            textTop = h/2-50;
                    // Each game keeps its score in a different static field; for a gameNumber
                    // outside 1 to 3 no score line is drawn.
                    if(Game.gameNumber==1)
                        MyFont.drawSmallString(g, "SCORE : "+Game1.g_iGamepoints,88,h-30, gTL, MyFont.SmallFont1);
                    else if(Game.gameNumber==2)
                        MyFont.drawSmallString(g, "SCORE : "+Game2.score,88,h-30, gTL, MyFont.SmallFont1);
                    else if(Game.gameNumber==3)
                        MyFont.drawSmallString(g, "SCORE : "+Game3.gmscore,88,h-30, gTL, MyFont.SmallFont1);
                    for (int i = 0; i < levelUp.length; i++) {

                        if (textTop + (i * lineGap) + scrolly < (H - 50)
                                && textTop + (i * lineGap) + scrolly > (textTop - 10)) {
                            MyFont.drawSmallString(g,levelUp[i], hx,( textTop + i * lineGap) + scrolly+5, gTL, MyFont.SmallFont1);
                        }

                    }
                    if (gt % 5 != 0)
                        g.drawImage(pressjoystick,88, h-10, Graphics.VCENTER | Graphics.HCENTER);
                }
                break;
				// Only the loading scene draws loading1, so the image is dropped here once the
				// splash is showing.
				case SPLASH:
					loading1 = null;
					g.drawImage(intro, 0, 0, gTL);	
					 if (gt % 5 != 0)
						 g.drawImage(pressjoystick,88, h-10, Graphics.VCENTER | Graphics.HCENTER);
					break;
                    // Unlike the other result screens, this one draws no banner, score or prompt,
                    // and its lines are cut off at H-40 instead of H-50; input here moves on to
                    // LEVEL_UP.
                    case LEVEL_COMPLETE:
                    {
                         int lineGap = 15;
                         int textTop = h/2-30;
                         g.drawImage(Game.bg, 0, 0, gTL);
                        
                         g.drawImage(levelbox, 88, h/2, Graphics.VCENTER | Graphics.HCENTER);
                         hx = W / 2-5;
                         for (int i = 0; i < levelComplete.length; i++) {

                             if (textTop + (i * lineGap) + scrolly < (H - 40)
                                     && textTop + (i * lineGap) + scrolly > (textTop - 10)) {

                                 
                                	 MyFont.drawSmallString(g,levelComplete[i],hx, (textTop + i * lineGap) + scrolly+5, gTL, MyFont.SmallFont1);
                                 
                             }

                         }

                          }
                    break;

                // The textTop of 55 is replaced by h/2-20 before any line is drawn; input on this
                // screen passes the current score to End.
                case LEVEL_FAILED:
                    {
                         int lineGap = 15,
                                textTop = 55;
                         g.drawImage(Game.bg, 0, 0, gTL);
                         g.drawImage(levelbox, 88, h/2, Graphics.VCENTER | Graphics.HCENTER);

                       g.drawImage(levelFailed,88, h/2-30, Graphics.VCENTER | Graphics.HCENTER);
                         textTop = h/2-20;
                         hx = W / 2;
                         if(Game.gameNumber==1)
         					MyFont.drawSmallString(g, "SCORE : "+Game1.g_iGamepoints,88,h-30, gTL, MyFont.SmallFont1);
                         else if(Game.gameNumber==2)
         					MyFont.drawSmallString(g, "SCORE : "+Game2.score,88,h-30, gTL, MyFont.SmallFont1);
                         else if(Game.gameNumber==3)
         					MyFont.drawSmallString(g, "SCORE : "+Game3.gmscore,88,h-30, gTL, MyFont.SmallFont1);
                         for (int i = 0; i < levelFinish.length; i++) {

                             if (textTop + (i * lineGap) + scrolly < (H - 50)
                                     && textTop + (i * lineGap) + scrolly > (textTop - 10)) {

                                 
                                	 MyFont.drawSmallString(g,levelFinish[i], hx,( textTop + i * lineGap) + scrolly+5, gTL, MyFont.SmallFont1);
                                 
                             }

                         }
						 if (gt % 5 != 0)
						 g.drawImage(pressjoystick,88, h-10, Graphics.VCENTER | Graphics.HCENTER);
                          }
                    break;
                default:
                    break;
        }

    }

    /**
     * Drags are ignored, so scrolling by touch happens only while a finger is held on an arrow
     * area.
     */
    protected void pointerDragged(int x, int y) {
    }

    /**
     * Keys are first mapped to game actions; any key without a matching action falls into the
     * default branch, where raw key codes for the soft keys and for keys 2, 5 and 8 repeat the up,
     * fire and down behaviour.
     */
    public void keyPressed(int keyCode) {
    	switch (getGameAction(keyCode)) {
         case Canvas.UP:

             if (scene == SCENE_MENU1) {
            	 
                 // On the main list up moves the highlight and stops at row 0.
                 if (menuNo == 0 && menuSelect > 0) {

                	 menuSelect--;
                 }
                 // On the instruction and about pages up starts scrolling toward the top until the
                 // key is released.
                 if (menuNo == 1||menuNo == 4) {

                     press = 1;
                 }

             } else if (scene==GAME_START)
             press=1;
             break;
         case Canvas.LEFT:
         case Canvas.RIGHT:
             break;
         case Canvas.DOWN:
             if (scene == SCENE_MENU1) {
              // Down stops at the last label, index mmenu.length-1.
              if (menuNo == 0 && menuSelect < mmenu.length-1) {

                     menuSelect++;
                 }
                 if (menuNo == 1 ||menuNo ==4) {

                     press = 2;
                 }

               } else if (scene==GAME_START)
                 press=2;
             break;
         // FIRE moves each scene forward: splash to menu, menu rows to their action, story to
         // midlet.game, LEVEL_UP back to the current game canvas, LEVEL_FAILED to End with that
         // game's score, and LEVEL_COMPLETE to LEVEL_UP. On a menu page other than the list it
         // acts on the row still selected, which is that page's own row, so it reopens the same
         // page.
         case Canvas.FIRE:
             if (scene == SPLASH) {

                 scene = SCENE_MENU1;
             } 
             else if(scene == SCENE_MENU1){
          	   // Play resets menuNo and opens the story screen instead of starting a game straight
          	   // away.
          	   if(menuSelect==0){
          		   menuNo=0;
          		   scene=GAME_START;
          	   }
          	   else if(menuSelect==1){
          		   menuNo = 1;
          	   }else if(menuSelect==2){
          		 // The label changes at once, and paint applies the new sound value to the players
          		 // on its next frame.
          		 if(sound==0){
          			mmenu[2]="Sound Off";
					sound=1;
          		 }else {
          			mmenu[2]="Sound On";
					sound=0;
          		 }
          	   }else if(menuSelect==3){
          		 menuNo=3;
          	   }else if(menuSelect==4){
          		 menuNo=4;
          	   }else if(menuSelect==5){
          		 menuNo=5;
          	   }
             }
             else if(scene == GAME_START){
           	  midlet.display.setCurrent(midlet.game);
             } else if (scene == LEVEL_UP) {

                  
                  // Game 1 gets a new Game1GridHandler before it is shown again; games 2 and 3 are
                  // shown as they are.
                  if(Game.gameNumber==1)
          		{	midlet.game1.gridHandler=new Game1GridHandler();
                   midlet.display.setCurrent(midlet.game1);       		 
          		}
                  else if(Game.gameNumber==2)
          		{
                   midlet.display.setCurrent(midlet.game2);        		
          		}
              else if(Game.gameNumber==3)
        		{
                   midlet.display.setCurrent(midlet.game3);        		
        		}
              } else if (scene == LEVEL_FAILED) {
            
           if(Game.gameNumber==1)
	      	{
	   	     End(Game1.g_iGamepoints);
	      	}
           else if(Game.gameNumber==2)
	      	{
	   	     End(Game2.score);
	      	}
	         else if(Game.gameNumber==3)
	      	{
	   		   End(Game3.gmscore);
	      	}
             } else if (scene == LEVEL_COMPLETE) {
                 scene = LEVEL_UP;
             }
             
             break;
         default:
             // left soft key: confirm exit
             if (keyCode == Key_SOFTKEY1 || keyCode == 80 || keyCode == -21 || keyCode == 21 || keyCode == 42) {
                 // Quits only inside the menu with Exit selected, which covers both the exit page
                 // and the list with Exit highlighted.
                 if (scene == SCENE_MENU1&&menuSelect==5) {
                       destroy();
                 }
             }
             // right soft key: back to the main menu
             else if (keyCode == Key_SOFTKEY2 || keyCode == 35 || keyCode == -22 || keyCode == 22) {
                 // Returns to the list and keeps menuSelect, so the page that was open stays
                 // highlighted; the scene assignment leaves the scene unchanged.
                 if (scene == SCENE_MENU1) {
                     scene = SCENE_MENU1;
                     menuNo = 0;
                 }
                 else if(scene == GAME_START)
               	{
             		// Leaving the story screen goes back to the list with Play highlighted.
             		menuNo = 0;
            		    menuSelect = 0;
               		scene=SCENE_MENU1; 
               	}
             }
             else if (keyCode == Key_KEY2 || keyCode == 116) {
                 if (scene == SCENE_MENU1) {
                     if (menuNo == 0 && menuSelect > 0) {

                         menuSelect--;
                     }  
                    if (menuNo == 1||menuNo == 4) {

                         press = 1;
                     }

                 } else if (scene==GAME_START)
                     press=1;
             }
             else if (keyCode == Key_KEY5 || keyCode == 103) {
                     if (scene == SPLASH) {
 
                         scene = SCENE_MENU1;
                     }
                     else if(scene == SCENE_MENU1){
                      if(menuSelect==0){
                    	  menuNo=0;
                    	  scene=GAME_START;
                      }
                      else if(menuSelect==1){
                    	  menuNo = 1;
                      }else if(menuSelect==2){
                    	 if(sound==0){
                    		mmenu[2]="Sound Off";
           					sound=1;
                    	 }else {
                    		mmenu[2]="Sound On";
           					sound=0;
                    	 }
                      }else if(menuSelect==3){
                    	 menuNo=3;
                      }else if(menuSelect==4){
                    	 menuNo=4;
                      }else if(menuSelect==5){
                    	 menuNo=5;
                      }
                    }
                    else if(scene == GAME_START){
                  	  midlet.display.setCurrent(midlet.game);
                    } else if (scene == LEVEL_UP) {

                         
                         if(Game.gameNumber==1)
                 		{
                          midlet.game1.gridHandler=new Game1GridHandler();
                          midlet.display.setCurrent(midlet.game1);
                 		}
                         else if(Game.gameNumber==2)
                 		{
                         midlet.display.setCurrent(midlet.game2);
                 		}
                     else if(Game.gameNumber==3)
               		{
                          midlet.display.setCurrent(midlet.game3);
               		}
                     } else if (scene == LEVEL_FAILED) {
 
                   if(Game.gameNumber==1)
    	      	{
    	   	     End(Game1.g_iGamepoints);
    	      	}
                   else if(Game.gameNumber==2)
    	      	{
    	   	     End(Game2.score);
    	      	}
    	         else if(Game.gameNumber==3)
    	      	{
    	   		   End(Game3.gmscore);
    	      	}
                    } else if (scene == LEVEL_COMPLETE) {
                        scene = LEVEL_UP;
                    }
             }
             else if (keyCode == Key_KEY8 || keyCode == 98) {
                 if (scene == SCENE_MENU1) {
                  if (menuNo == 0 && menuSelect < mmenu.length-1) {

                         menuSelect++;
                     }
                     if (menuNo == 1 ||menuNo ==4) {

                         press = 2;
                     }

                   } else if (scene==GAME_START)
                     press=2;
             }
             break;
        }
    }
    /**
     * Maps taps to the same actions as the keys. On the main list the rows are bands 45 px tall at
     * x 88 or more; a first tap on a row highlights it and a second tap opens it, while the sound
     * row toggles at once. Bands overlap at y 130-135 and 220-225, and the earlier band wins, so y
     * 132 counts as row 1; taps at y 175-180 or 265-270 hit no row.
     */
    public void pointerPressed(int x, int y) {
             if (scene == SPLASH) {

                scene = SCENE_MENU1;
            }
            else if(scene == SCENE_MENU1){
          	if(menuNo == 0)
			{
				// first tap selects an item, a second tap on it opens it
				if (x >= 88 && x <= SCREEN_WIDTH && y >= 45 && y <= 90)
				{
					click2=0;
					click3=0;
					click4=0;
					click5=0;
					click6=0;
					if(click1==1)
					{
						// menuNo is copied from menuSelect, so the second tap opens whatever row
						// is highlighted at that moment, even if keys moved the highlight between
						// the two taps.
						menuNo=menuSelect;
						click1=0;
						scene=GAME_START;
					}
					else{
					menuSelect = 0;
					click1++;}
				}
				else if (x >= 88 && x <= SCREEN_WIDTH && y >= 90 && y <= 135)
				{
					click1=0;
					click3=0;
					click4=0;
					click5=0;
					click6=0;
					if(click2==1)
					{
						menuNo=menuSelect;
						click2=0;
					}
					else{
					menuSelect = 1;
					click2++;}
				}
				else if (x >= 88 && x <= SCREEN_WIDTH && y >= 130 && y <= 175)
				{
					click1=0;
					click2=0;
					click4=0;
					click5=0;
					click6=0;
					click3=0;
					menuSelect = 2;
					if(sound==0){
		          			mmenu[2]="Sound Off";
		       					sound=1;
		          		 }else {
		          			mmenu[2]="Sound On";
		       					sound=0;
		          		 }
			       }
				else if (x >= 88 && x <= SCREEN_WIDTH && y >= 180 && y <= 225)
				{
					click1=0;
					click2=0;
					click3=0;
					click5=0;
					click6=0;
					if(click4==1)
					{
						menuNo=menuSelect;
						click4=0;
					}
					else{
					menuSelect = 3;
					click4++;}
				}
				else if (x >= 88 && x <= SCREEN_WIDTH && y >= 220 && y <= 265)
				{
					click1=0;
					click2=0;
					click3=0;
					click4=0;
					click6=0;
					if(click5==1)
					{
						menuNo=menuSelect;
						click5=0;
					}
					else{
					menuSelect = 4;
					click5++;}
					
				}
				else if (x >= 88 && x <= SCREEN_WIDTH && y >= 270 && y <= 315)
				{
					click1=0;
					click2=0;
					click3=0;
					click4=0;
					click5=0;
					if(click6==1)
					{
						menuNo=menuSelect;
						click6=0;
					}
					else{
					menuSelect = 5;
					click6++;}
				}
			}
          	else if (menuNo == 1)
          	{
				// Instructions page: the bottom-right 60x60 corner returns to the list with
				// Instructions highlighted, and the upper and lower bands hold press at 1 or 2
				// until pointerReleased clears it.
				if(x >= W-60 && x <= W && y >= h-60 && y <= h)
				{
					System.out.println("ssssssssssssssssssssssssssssssssss"+menuNo);
					menuNo = 0;
					menuSelect = 1;
				}
				 else if (x >= 80 && x <= W && y >= 88 && y <= 143)
		            	{
		            		
		            		press = 1;
		            }
		            else if (x >= 90 && x <= 155 && y >= 260 && y <= 315)
		            	{
		            		
		            		press = 2;
		            }
          		
          	}
          	else if (menuNo == 2)
          	{
          		// On page 2 the back corner also toggles the sound setting as it returns to the
          		// list.
          		if(x >= W-60 && x <= W && y >= h-60 && y <= h)
  				{
  					System.out.println("hhhhhhhhhhhhhhhhhhhhhhhhhhhhh"+menuNo);
  					menuNo = 0;
  					menuSelect = 2;
  					if(sound==0){
		          			mmenu[2]="Sound Off";
		       					sound=1;
		          		 }else {
		          			mmenu[2]="Sound On";
		       					sound=0;
		          		 }
  				}
          	}
    	  else if (menuNo == 3)
          	{
    		  // The top score page has no scrolling, so only the back corner responds.
    		  if(x >= W-60 && x <= W && y >= h-60 && y <= h)
				{
					System.out.println("rrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr"+menuNo);
					menuNo = 0;
					menuSelect = 3;
				}
    		  
          	}
          	else if (menuNo == 4)
          	{
          		 // The about page uses the same back corner and scroll bands as the instructions.
          		 if(x >= W-60 && x <= W && y >= h-60 && y <= h)
  				{
  					menuNo = 0;
  					menuSelect = 4;
  				}
          		else if(x >= 80 && x <=W && y >= 88 && y <= 143)
		            	{
		            		
		            		press = 1;
		            }
		            else if (x >= 90 && x <= 155 && y >= 260 && y <= 315)
		            	{
		            		
		            		press = 2;
		            }
          		
          	}
          	else if (menuNo == 5)
          	{
          		 // Exit page: the bottom-right corner under the no image goes back to the list,
          		 // and the bottom-left corner under the yes image quits.
          		 if(x >= W-60&& x <= W && y >= h-60 && y <= h)
  				{
  					menuNo = 0;
  					menuSelect = 5;
  				}
          		else if (x >= 0 && x <= 60 && y >= h-60 && y <= h)
          			{
          			
          			destroy();
          			}

          	}
          }
            else if (scene == LEVEL_UP) {
                 
            	// Taps on the result screens do the same as FIRE: game 1 gets a new grid handler
            	// before its canvas is shown again.
            	if(Game.gameNumber==1)
        		{
        			midlet.game1.gridHandler=new Game1GridHandler();
                     midlet.display.setCurrent(midlet.game1);        			        		 
        		}
                else if(Game.gameNumber==2)
        		{	
                        midlet.display.setCurrent(midlet.game2);      				
        		}
                else if(Game.gameNumber==3)
        		{	
                        midlet.display.setCurrent(midlet.game3);       				
        		}
            } else if (scene == LEVEL_FAILED) {

        	   	if(Game.gameNumber==1)
	        		{
	           		 	End(Game1.g_iGamepoints);
	        		}
	        	        else if(Game.gameNumber==2)
	        		{	
	                                  End(Game2.score);
	        		}
	        	        else if(Game.gameNumber==3)
	        		{	
	        			End(Game3.gmscore);
	        		}
           } else if (scene == LEVEL_COMPLETE) {
           	scene = LEVEL_UP;
           }
            else if(scene == GAME_START){
          	  midlet.display.setCurrent(midlet.game);
            }
           
    }
    /**
     * Lifting the finger ends any scroll started by a tap on an arrow band.
     */
    public void pointerReleased(int x, int y) {
      press=0;
    }
    

    /**
     * Releasing any key stops scrolling, even a key that did not start it.
     */
    public void keyReleased(int keyCode) {
      press=0;
    }

    /**
     * Runs the MIDlet's own destroyApp cleanup first, then notifyDestroyed tells the application
     * manager the MIDlet is finished; the platform does not call destroyApp itself after
     * notifyDestroyed, so the order here is the only place the cleanup runs on this exit path.
     */
    void destroy() {
        midlet.destroyApp(false);
        midlet.notifyDestroyed();
    }

}
