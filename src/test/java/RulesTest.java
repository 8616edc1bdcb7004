/*
 * Checks the game rules without the window: a ban counts only when an admin gives it, signups are
 * kept once and capped at the raid size, and only signed-up players are confirmed, once each.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RulesTest {

	@Test
	void onlyAnAdminsBanKeepsAUserOut(){
		DB db = new DB();
		User player = new User("thrall", "pw");
		db.addUser(player);
		// The banning user here is not an admin, so the ban is ignored and login still works.
		player.banUser(new User("garrosh", "pw"));
		assertTrue(db.authenticateUser("thrall", "pw"));
		player.banUser(db.getUser("demoadmin"));
		assertFalse(db.authenticateUser("thrall", "pw"));
		// A missing name or password is expected to fail, not throw.
		assertFalse(db.authenticateUser(null, "pw"));
		assertFalse(db.authenticateUser("demoadmin", null));
	}

	@Test
	void signupsAreKeptOnceAndTheTotalIsCapped(){
		RaidEvent raid = new RaidEvent(5, 3, 24, "MC");
		// Each part is expected to be zero-padded, so 5 becomes 05.
		assertEquals("05/03/24 (dd/mm/yy)", raid.getDate());
		UserClass mage = new UserClass("MAGE", "JAINA");
		raid.addToRaid(mage);
		raid.addToRaid(mage);
		assertEquals(1, raid.getSignups().size());
		raid.setRaidSize(2);
		// With the size set to 2, three priests bring the total to 2; an unknown class such as
		// BARD gets no list.
		for(int i = 0; i < 3; i++) raid.addPlayer(new UserClass("PRIEST", "ANDUIN"));
		raid.addPlayer(new UserClass("BARD", "X"));
		assertEquals(2, raid.getTotalSignup());
		assertNull(raid.getSignup("BARD"));
	}

	@Test
	void onlySignedUpPlayersAreConfirmedOnceAndTheListsFollow(){
		RaidEvent raid = new RaidEvent(1, 1, 1, "MC");
		UserClass mage = new UserClass("MAGE", "JAINA");
		UserClass rogue = new UserClass("ROGUE", "VALEERA");
		raid.confirm(mage);
		assertEquals(0, raid.confirmedPlayers());
		raid.addToRaid(mage);
		raid.addToRaid(rogue);
		raid.confirm(mage);
		raid.confirm(mage);
		raid.confirm(rogue);
		raid.convertList();
		// A second convertList must not count players twice.
		raid.convertList();
		assertEquals(2, raid.confirmedPlayers());
		assertEquals(1, raid.getSignup("MAGE").size());
		// Taking back a confirm is expected to drop the player from every list.
		raid.removeConfirm(mage);
		assertEquals(1, raid.confirmedPlayers());
		assertTrue(raid.getSignup("MAGE").isEmpty());
		assertEquals(1, raid.getTotalSignup());
	}
}
