package com.misaria.tools.server.command.executor.runner.pojo;

import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;

/**
 * POJO with local runtime details for Microservice.
 */
public class MicroserviceLocalRuntimeDetails {
	
	/**
	 * May be null. Every getter then returns null.
	 */
	private MisaRiaCommonMicroserviceHealthCheckStatusDetail statusDetails;
	
	public MicroserviceLocalRuntimeDetails(MisaRiaCommonMicroserviceHealthCheckStatusDetail statusDetails) {
		this.statusDetails = statusDetails;
	}
	
	public String getName() {
		return (statusDetails != null ? statusDetails.getName() : null);
	}
	
	public MisaRiaCommonMicroserviceHealthCheckStatusDetail getStatusDetails() {
		return statusDetails;
	}
	
	/**
	 * A null detail, a null value and a negative value all map to null. Callers therefore see only
	 * a non-negative count or null. The other thread, memory, session and CPU getters follow the
	 * same rule.
	 */
	public Long getJLRMCMaxThreads() {
		if (statusDetails == null) {
			return null;
		}
		Long jlrmcMaxThreads = statusDetails.getJrmcMaxThreads();
		if (jlrmcMaxThreads == null) {
			return null;
		}
		if (jlrmcMaxThreads < 0) {
			return null;
		}
		return jlrmcMaxThreads;
	}
	
	public Long getJLRMCActiveThreads() {
		if (statusDetails == null) {
			return null;
		}
		Long jlrmcActiveThreads = statusDetails.getJrmcActiveThreads();
		if (jlrmcActiveThreads == null) {
			return null;
		}
		if (jlrmcActiveThreads < 0) {
			return null;
		}
		return jlrmcActiveThreads;
	}
	
	/**
	 * Returns JLRMC free threads or null when there is no information.
	 * 
	 * @return free threads
	 */
	public Long getJLRMCFreeThreads() {
		Long jlrmcAllThreads = getJLRMCMaxThreads();
		Long jlrmcActiveThreads = getJLRMCActiveThreads();
		if(jlrmcAllThreads == null || jlrmcActiveThreads == null) {
			return null;
		} else {
			// Max 10 and active 4 give 6 free. There is no clamp, so active above max gives a
			// negative result.
			return jlrmcAllThreads - jlrmcActiveThreads;
		}
	}
	
	/**
	 * Returns percentage JLRMC threads load or null when there is no information.
	 * 
	 * @return threads load
	 */
	public Double getJLRMCThreadsLoad() {
		Long jlrmcAllThreads = getJLRMCMaxThreads();
		Long jlrmcActiveThreads = getJLRMCActiveThreads();
		if(jlrmcAllThreads == null || jlrmcActiveThreads == null) {
			return null;
		} else {
			// 4 active of 10 gives 40.0. The division is in double, so a max of zero gives NaN or
			// Infinity instead of throwing.
			return ((double) jlrmcActiveThreads / (double) jlrmcAllThreads) * 100;
		}
	}
	
	/**
	 * Same null-or-negative rule as the JLRMC counts.
	 */
	public Long getQueueMaxThreads() {
		if (statusDetails == null) {
			return null;
		}
		Long queueMaxThreads = statusDetails.getQueueMaxThreads();
		if (queueMaxThreads == null) {
			return null;
		}
		if (queueMaxThreads < 0) {
			return null;
		}
		return queueMaxThreads;
	}
	
	public Long getQueueActiveThreads() {
		if (statusDetails == null) {
			return null;
		}
		Long queueActiveThreads = statusDetails.getQueueActiveThreads();
		if (queueActiveThreads == null) {
			return null;
		}
		if (queueActiveThreads < 0) {
			return null;
		}
		return queueActiveThreads;
	}
	
	/**
	 * Returns Queue free threads or null when there is no information.
	 * 
	 * @return free threads
	 */
	public Long getQueueFreeThreads() {
		Long queueAllThreads = getQueueMaxThreads();
		Long queueActiveThreads = getQueueActiveThreads();
		if(queueAllThreads == null || queueActiveThreads == null) {
			return null;
		} else {
			// Same arithmetic as the JLRMC free threads, with no clamp below zero.
			return queueAllThreads - queueActiveThreads;
		}
	}
	
	/**
	 * Returns percentage Queue threads load or null when there is no information.
	 * 
	 * @return threads load
	 */
	public Double getQueueThreadsLoad() {
		Long queueAllThreads = getQueueMaxThreads();
		Long queueActiveThreads = getQueueActiveThreads();
		if(queueAllThreads == null || queueActiveThreads == null) {
			return null;
		} else {
			// A max of zero gives NaN or Infinity, not an exception.
			return ((double) queueActiveThreads / (double) queueAllThreads) * 100;
		}
	}
	
	public Long getServletMaxThreads() {
		if (statusDetails == null) {
			return null;
		}
		Long servletMaxThreads = statusDetails.getServletMaxThreads();
		if (servletMaxThreads == null) {
			return null;
		}
		if (servletMaxThreads < 0) {
			return null;
		}
		return servletMaxThreads;
	}
	
	public Long getServletActiveThreads() {
		if (statusDetails == null) {
			return null;
		}
		Long servletActiveThreads = statusDetails.getServletActiveThreads();
		if (servletActiveThreads == null) {
			return null;
		}
		if (servletActiveThreads < 0) {
			return null;
		}
		return servletActiveThreads;
	}
	
	/**
	 * Returns Servlet free threads or null when there is no information.
	 * 
	 * @return free threads
	 */
	public Long getServletFreeThreads() {
		Long servletAllThreads = getServletMaxThreads();
		Long servletActiveThreads = getServletActiveThreads();
		if(servletAllThreads == null || servletActiveThreads == null) {
			return null;
		} else {
			// Same arithmetic as the other free-thread getters, and it can also go negative.
			return servletAllThreads - servletActiveThreads;
		}
	}
	
	/**
	 * Returns percentage Servlet threads load or null when there is no information.
	 * 
	 * @return threads load
	 */
	public Double getServletThreadsLoad() {
		Long servletAllThreads = getServletMaxThreads();
		Long servletActiveThreads = getServletActiveThreads();
		if(servletAllThreads == null || servletActiveThreads == null) {
			return null;
		} else {
			// A max of zero gives NaN or Infinity, not an exception.
			return ((double) servletActiveThreads / (double) servletAllThreads) * 100;
		}
	}
	
	public Long getTotalMemory() {
		if (statusDetails == null) {
			return null;
		}
		Long jvmTotalMemory = statusDetails.getJvmTotalMemory();
		if (jvmTotalMemory == null) {
			return null;
		}
		if (jvmTotalMemory < 0) {
			return null;
		}
		return jvmTotalMemory;
	}
	
	public Long getMaxMemory() {
		if (statusDetails == null) {
			return null;
		}
		Long jvmMaxMemory = statusDetails.getJvmMaxMemory();
		if (jvmMaxMemory == null) {
			return null;
		}
		if (jvmMaxMemory < 0) {
			return null;
		}
		return jvmMaxMemory;
	}
	
	public Long getFreeMemory() {
		if (statusDetails == null) {
			return null;
		}
		Long jvmFreeMemory = statusDetails.getJvmFreeMemory();
		if (jvmFreeMemory == null) {
			return null;
		}
		if (jvmFreeMemory < 0) {
			return null;
		}
		return jvmFreeMemory;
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
			// Total 2048 and free 512 give 1536 used.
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
			// Used 1536 of total 2048 gives 75.0.
			return ((double) usedMemory / (double) totalMemory) * 100;
		}
	}
	
	/**
	 * Returns percentage memory load to max or null when there is no information.
	 * 
	 * @return memory load
	 */
	public Double getMemoryLoadToMax() {
		Long maxMemory = getMaxMemory();
		Long usedMemory = getUsedMemory();
		if(maxMemory == null || usedMemory == null) {
			return null;
		} else {
			// The denominator is max memory rather than total. Used 1536 against max 4096 gives
			// 37.5.
			return ((double) usedMemory / (double) maxMemory) * 100;
		}
	}
	
	public Double getCpuLoad() {
		if (statusDetails == null) {
			return null;
		}
		Double jvmProcessCpuLoad = statusDetails.getJvmProcessCpuLoad();
		if (jvmProcessCpuLoad == null) {
			return null;
		}
		if (jvmProcessCpuLoad < 0) {
			return null;
		}
		return jvmProcessCpuLoad;
	}
	
	/**
	 * Null when there is no detail, so unboxing the result to boolean without a check throws.
	 */
	public Boolean isAvailable() {
		return (statusDetails != null ? statusDetails.isAvailable() : null);
	}
	
	public Long getActiveSessions() {
		if (statusDetails == null) {
			return null;
		}
		Long activeSessions = statusDetails.getActiveSessions();
		if (activeSessions == null) {
			return null;
		}
		if (activeSessions < 0) {
			return null;
		}
		return activeSessions;
	}

}
