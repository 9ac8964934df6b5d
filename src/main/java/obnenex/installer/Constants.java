package obnenex.installer;

/**
 * Configuration values for installation.
 */
public interface Constants
{
}
