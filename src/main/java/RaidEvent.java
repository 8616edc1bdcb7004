/*
 * Tracks one raid: a formatted date, a signup list, a confirmed list and nine per-class lists.
 * addToRaid puts players into signups, and confirm moves them into confirms only if they are
 * already signed up. The per-class lists are filled separately, through addPlayer or rebuilt from
 * confirms by convertList. getTotalSignup counts the per-class lists, not signups or confirms,
 * capped at raidSize.
 */
import java.util.ArrayList;
import java.util.LinkedList;

public class RaidEvent {
    private String RAID;
    private String DATE;
    private String TIME;

    private int raidSize = 40;
    private int CurrentSize = 0;

    private LinkedList<UserClass> MAGE;
    private LinkedList<UserClass> PALADIN;
    private LinkedList<UserClass> SHAMAN;
    private LinkedList<UserClass> PRIEST;
    private LinkedList<UserClass> ROGUE;
    private LinkedList<UserClass> HUNTER;
    private LinkedList<UserClass> WARRIOR;
    private LinkedList<UserClass> WARLOCK;
    private LinkedList<UserClass> DRUID;

    private ArrayList<UserClass> signups;
    private ArrayList<UserClass> confirms;

    public RaidEvent(int day, int month, int year, String RAID){

        String d;
        String m;
        String y;

        // Single digits get a leading zero, so day 5 becomes "05"; the year is padded the same
        // way, so 7 becomes "07" while 2024 stays "2024".
        if(day < 10) d = "0" + String.valueOf(day);
        else d = String.valueOf(day);

        if(month < 10) m = "0" + String.valueOf(month);
        else m = String.valueOf(month);

        if(year < 10) y = "0" + String.valueOf(year);
        else y = String.valueOf(year);

        this.RAID = RAID;

        // For example, 5, 3, 24 gives "05/03/24 (dd/mm/yy)".
        DATE = d + "/" + m + "/" + y + " (dd/mm/yy)";

        // Both init calls are needed because every list method below dereferences these fields,
        // which start as null.
        signupListInit();
        listInit();
    }

    public ArrayList<UserClass> getSignups(){ return this.signups;}

    public ArrayList<UserClass> getConfirms(){ return this.confirms;}

    public int confirmedPlayers(){ return confirms.size();}

    /**
     * There is no range check; getTotalSignup caps its count at whatever is set here, 40 by
     * default.
     */
    public void setRaidSize(int size){ this.raidSize = size;}

    public String getRaid(){
        return RAID;
    }

    public String getDate() {
        return DATE;
    }

    // Resets only the per-class lists; signups and confirms are kept
    public void listInit(){
        MAGE = new LinkedList<>();
        PRIEST = new LinkedList<>();
        WARLOCK = new LinkedList<>();
        ROGUE = new LinkedList<>();
        DRUID = new LinkedList<>();
        HUNTER = new LinkedList<>();
        SHAMAN = new LinkedList<>();
        WARRIOR = new LinkedList<>();
        PALADIN = new LinkedList<>();
    }

    public void signupListInit(){
        signups = new ArrayList<>();
        confirms = new ArrayList<>();
    }

    /**
     * Keys are the exact uppercase class names, and any other string, lowercase included, yields
     * null; a null argument throws from the string switch.
     */
    public LinkedList<UserClass> getSignup(String Class){
        switch (Class){
            case "MAGE": return MAGE;
            case "PRIEST": return PRIEST;
            case "WARLOCK": return WARLOCK;
            case "ROGUE": return ROGUE;
            case "DRUID": return DRUID;
            case "HUNTER": return HUNTER;
            case "SHAMAN": return SHAMAN;
            case "WARRIOR": return WARRIOR;
            case "PALADIN": return PALADIN;
            default: return null;
        }
    }

    public int getTotalSignup(){
        // For example, 45 players across the class lists with raidSize 40 returns 40.
        int temp = MAGE.size() + ROGUE.size() + WARRIOR.size() + SHAMAN.size() + PALADIN.size() + WARLOCK.size() + HUNTER.size() + PRIEST.size() + DRUID.size();
        if (temp <= raidSize) return temp;
        return raidSize;
    }

    public void addToRaid(UserClass c){
        if (!signups.contains(c))
            signups.add(c);
    }

    public void removeFromRaid(UserClass c){
        // Removing from signups leaves confirms untouched, so a confirmed player stays confirmed.
        if (signups.contains(c))
            signups.remove(c);
    }

    public void confirm(UserClass c){
        // Confirmation needs a prior signup and ignores repeats; it adds nothing to a class list,
        // so counts change only after convertList or addPlayer.
        if (signups.contains(c) && !confirms.contains(c))
            confirms.add(c);
    }

    public void removeConfirm(UserClass c){
        if (confirms.contains(c)) {
            confirms.remove(c);
            // Rebuilding keeps the class lists in step with confirms after the removal.
            convertList();
        }
    }

    // Rebuilds the per-class lists from the confirmed players
    public void convertList(){
        // Clearing first stops players from being listed twice when confirms are replayed.
        listInit();
        for (UserClass c : confirms)
            addPlayer(c);
    }

    public void addPlayer(UserClass c){
        // A class name outside the nine is dropped without notice.
        switch (c.getCLASS()){
            case "MAGE": MAGE.add(c); break;
            case "PRIEST": PRIEST.add(c); break;
            case "WARLOCK": WARLOCK.add(c); break;
            case "ROGUE": ROGUE.add(c); break;
            case "DRUID": DRUID.add(c); break;
            case "HUNTER": HUNTER.add(c); break;
            case "SHAMAN": SHAMAN.add(c); break;
            case "WARRIOR": WARRIOR.add(c); break;
            case "PALADIN": PALADIN.add(c); break;
            default: break;
        }
    }

    public boolean removePlayer(UserClass c){
        // Returns true for any known class even if c was not in that list, and false only for an
        // unknown class.
        switch (c.getCLASS()){
            case "MAGE": MAGE.remove(c); return true;
            case "PRIEST": PRIEST.remove(c); return true;
            case "WARLOCK": WARLOCK.remove(c); return true;
            case "ROGUE": ROGUE.remove(c); return true;
            case "DRUID": DRUID.remove(c); return true;
            case "HUNTER": HUNTER.remove(c); return true;
            case "SHAMAN": SHAMAN.remove(c); return true;
            case "WARRIOR": WARRIOR.remove(c); return true;
            case "PALADIN": PALADIN.remove(c); return true;
            default: return false;
        }
    }

}
