package org.bukkit.command;

// Stands in for the Bukkit API: a command the server knows.
public class Command {
}
