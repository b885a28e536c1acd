/*
 * Drives the plug-in end to end through StandInServer: run writes entries under Messages into
 * plugins/MessageEditor/global.yml inside a fresh temporary folder, swaps System.in for the typed
 * lines and System.out for a buffer, and returns what the server printed. Each test compares that
 * text, in which & colour codes the plug-in translates come out as the section sign. The stream
 * swap has to come before StandInServer.main, which builds its reader from System.in on entry.
 */
package de.Vellarix.MessageEditor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MessageEditorTest
{
  @TempDir
  File folder;
  /**
   * Cleared at the start of each run, so the returned text covers only that run.
   */
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  private Path global()
  {
    return folder.toPath().resolve("plugins/MessageEditor/global.yml");
  }

  /** Writes these entries under Messages into global.yml (none: no file), then starts the
   * stand-in server and types the lines; returns what it prints. */
  private String run(String lines, String... messages) throws Exception
  {
    if (messages.length > 0) {
      Files.createDirectories(global().getParent());
      // Each entry becomes an indented key under Messages, e.g. on("MOTD", "&bWelcome") gives the
      // line "  MOTD: {enable: true, text: '&bWelcome'}".
      Files.writeString(global(), "Messages:\n  " + String.join("\n  ", messages));
    }
    out.reset();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(out, true));
    StandInServer.main(new String[] {folder.getPath()});
    return out.toString();
  }

  private static String on(String key, String text)
  {
    // Single quotes keep a text that starts with & from being read as a YAML anchor.
    return key + ": {enable: true, text: '" + text + "'}";
  }

  @Test
  void firstRunWritesDisabledStarterFileThatLeavesTheServersTexts() throws Exception
  {
    assertEquals("Alice joined the game\nAlice left the game\nAlice left the game\nAlice died\n"
      + "Login refused: full\nLogin refused: whitelist\nA Minecraft Server\nmax players: 24\n"
      + "[to Alice] Unknown command.\n", run("join Alice\nquit Alice\nkick Alice\ndeath Alice\n"
      + "login Alice full\nlogin Alice whitelist\nping\nAlice /foo"));
    String starter = Files.readString(global());
    assertTrue(starter.contains("text: '[Message Manager] <player> has joined the game.'"));
    // Counts occurrences as pieces minus one: nine disabled entries split the file into ten
    // pieces.
    assertEquals(9, starter.split("enable: false").length - 1);
    assertEquals(-1, starter.indexOf("true"));
  }

  @Test
  void existingFileIsKeptAndRead() throws Exception
  {
    // MaxPlayer carries no enable key here, yet the test expects 30 in place of the server's 20.
    assertEquals("A Minecraft Server\nmax players: 30\n", run("ping", "MaxPlayer: {text: 30}"));
    assertEquals("Messages:\n  MaxPlayer: {text: 30}", Files.readString(global()));
  }

  @Test
  void joinMessage() throws Exception
  {
    assertEquals("\u00a7aAlice joined\n", run("join Alice", on("Join Message", "&a<player> joined")));
  }

  @Test
  void quitMessage() throws Exception
  {
    assertEquals("\u00a7eAlice quit\n", run("quit Alice", on("Quit Message", "&e<player> quit")));
  }

  @Test
  void kickLeaveMessage() throws Exception
  {
    assertEquals("\u00a7cAlice was kicked\n",
      run("kick Alice", on("Kick Message", "&c<player> was kicked")));
  }

  @Test
  void deathMessage() throws Exception
  {
    assertEquals("\u00a74Alice fell\n", run("death Alice", on("Death Message", "&4<player> fell")));
  }

  @Test
  void loginRefusalsWhenFullAndByTheWhitelist() throws Exception
  {
    // The third login has no refusal word, so the server allows it and prints its own line.
    assertEquals("\u00a7cFull, Alice\n\u00a77Not listed\nAlice logged in\n",
      run("login Alice full\nlogin Alice whitelist\nlogin Alice", on("Server full Message",
        "&cFull, <player>"), on("Whitelist Message", "&7Not listed")));
  }

  @Test
  void pingMotdAndMaxPlayers() throws Exception
  {
    assertEquals("&bWelcome\nmax players: 50\n",
      run("ping", on("MOTD", "&bWelcome"), "MaxPlayer: {text: 50}"));
  }

  @Test
  void operatorsBareReloadIsReplacedAndReadsTheEditedFile() throws Exception
  {
    String reload = on("Reload Message", "Reloading");
    // Bob's /reload carries an argument and Carol is not an operator, so both commands reach the
    // server unchanged.
    assertEquals("Made Bob a server operator\nReload complete.\nReload complete.\n",
      run("op Bob\nBob /reload confirm\nCarol /reload", reload));
    // The entry has only one }, so this yields Reload Message: {enable: true, text: 'Reloading',
    // complete: {text: Edited}}.
    Files.writeString(global(), "Messages:\n  " + reload.replace("}", ", complete: {text: Edited}}"));
    Player op = new Player("Dave");
    op.setOp(true);
    out.reset();
    // Firing the event directly runs only the handlers of the plug-in loaded by the last run,
    // without starting the server again; Dave exists only in this test.
    assertTrue(StandInServer.fire(new PlayerCommandPreprocessEvent(op, "/rl")).isCancelled());
    assertEquals("Reloading\nEdited\n", out.toString());
  }

  @Test
  void unknownCommandIsAnsweredAndKnownOnePassesThrough() throws Exception
  {
    // The first word /nosuchcommand has no help topic, so the plug-in's reply replaces the
    // server's line; /reload has one and passes through.
    assertEquals("[to Alice] \u00a7cNo such command, Alice\nReload complete.\n",
      run("Alice /nosuchcommand x\nAlice /reload",
        on("Unknown command Message", "&cNo such command, <player>")));
  }
}
