package com.misaria.tools.server.command.executor.runner.pojo;

/**
 * Main Server memory details.
 */
public class MainServerMemoryDetails {
	
	/**
	 * Either value may be null, and the derived getters then return null. Negative values are kept
	 * as given, with no check.
	 */
	private final Long totalMemory;
	private final Long freeMemory;
	
	public MainServerMemoryDetails(Long totalMemory, Long freeMemory) {
		this.totalMemory = totalMemory;
		this.freeMemory = freeMemory;
	}
		
	public Long getTotalMemory() {
		return totalMemory;
	}
	
	public Long getFreeMemory() {
		return freeMemory;
	}
	
	/**
	 * Returns used memory or null when there is no information.
	 * 
	 * @return used memory
	 */
	public Long getUsedMemory() {
		Long totalMemory = getTotalMemory();
		Long freeMemory = getFreeMemory();
		if(totalMemory == null || freeMemory == null) {
			return null;
		} else {
			return totalMemory - freeMemory;
		}
	}
	
	/**
	 * Returns percentage memory load to total or null when there is no information.
	 * 
	 * @return memory load
	 */
	public Double getMemoryLoadToTotal() {
		Long totalMemory = getTotalMemory();
		Long usedMemory = getUsedMemory();
		if(totalMemory == null || usedMemory == null) {
			return null;
		} else {
			// Total 1000 and free 250 give 750 used, which is 75.0.
			return ((double) usedMemory / (double) totalMemory) * 100;
		}
	}
}
