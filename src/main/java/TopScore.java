/*
 * Asks for a player's name and saves it with the summed score as entry 5 of the top-score table,
 * then returns to the game screen. An empty name shows a one-second error alert over this form,
 * and Cancel returns without saving.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

class TopScore extends Form implements CommandListener, Const 
{
	ChristmasBlast_176_208 midlet;
	
	TextField name;
	Command ok, cancel;
	Alert al;
	
	/**
	 * Static, so the flag set after a save is shared by every TopScore instance.
	 */
	static boolean topscore = false;
	
    TopScore(ChristmasBlast_176_208 midlet)
	{
		super("Top Score");
		this.midlet = midlet;
		
		al = new Alert("Top Score");
		
		al.setString("Please enter your name.");
		al.setType(AlertType.ERROR);
		
		al.setTimeout(1000);
		
		// Input is limited to eight characters, and constraint 0 is TextField.ANY.
		name = new TextField("Enter your name", "", 8, 0);
		ok = new Command("OK", Command.OK, 1);
		cancel = new Command("Cancel", Command.CANCEL, 1);
		
		this.append(name);
		this.addCommand(ok);
		this.addCommand(cancel);
		
		this.setCommandListener(this);
	}
	
	public void commandAction(Command c, Displayable d)
	{
		if(c == ok)
		{
			if(name.getString().equals(""))
				midlet.display.setCurrent(al, this);
			else
			{
				topscore=true;
				
				// Index 5 gets the first score of each of the three stores added together, for
				// example 10+20+30 gives 60.
				RMSmain.scores[5] = RMS.scores[0] + RMS1.scores[0] + RMS2.scores[0];
				RMSmain.names[5] = name.getString();
				
				RMSmain.savescore(RMSmain.names, RMSmain.scores);
				
				name = null;
				// Once ok is null, a later OK press matches neither branch and does nothing.
				ok = null;
				
				midlet.display.setCurrent(midlet.game);
			}
		}		
		else if(c == cancel)
		{
			ok = null;
			cancel = null;
			name = null;
			
			midlet.display.setCurrent(midlet.game);
		}	
		
	}
}
