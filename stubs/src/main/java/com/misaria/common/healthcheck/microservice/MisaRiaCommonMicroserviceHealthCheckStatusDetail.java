// Stand-in for the MisaRia library (the maker's own, which cannot be had here): see README.
package com.misaria.common.healthcheck.microservice;

import java.io.Serializable;

public class MisaRiaCommonMicroserviceHealthCheckStatusDetail implements Serializable {

	private final String name;

	private final Boolean available;

	private final Long jrmcMaxThreads;

	private final Long jrmcActiveThreads;

	private final Long queueMaxThreads;

	private final Long queueActiveThreads;

	private final Long servletMaxThreads;

	private final Long servletActiveThreads;

	private final Long jvmTotalMemory;

	private final Long jvmMaxMemory;

	private final Long jvmFreeMemory;

	private final Double jvmProcessCpuLoad;

	private final Long activeSessions;

	public MisaRiaCommonMicroserviceHealthCheckStatusDetail(String name, Boolean available, Long jrmcMaxThreads, Long jrmcActiveThreads, Long queueMaxThreads, Long queueActiveThreads, Long servletMaxThreads, Long servletActiveThreads, Long jvmTotalMemory, Long jvmMaxMemory, Long jvmFreeMemory, Double jvmProcessCpuLoad, Long activeSessions) {
		this.name = name;
		this.available = available;
		this.jrmcMaxThreads = jrmcMaxThreads;
		this.jrmcActiveThreads = jrmcActiveThreads;
		this.queueMaxThreads = queueMaxThreads;
		this.queueActiveThreads = queueActiveThreads;
		this.servletMaxThreads = servletMaxThreads;
		this.servletActiveThreads = servletActiveThreads;
		this.jvmTotalMemory = jvmTotalMemory;
		this.jvmMaxMemory = jvmMaxMemory;
		this.jvmFreeMemory = jvmFreeMemory;
		this.jvmProcessCpuLoad = jvmProcessCpuLoad;
		this.activeSessions = activeSessions;
	}

	public String getName() {
		return name;
	}

	public Boolean isAvailable() {
		return available;
	}

	public Long getJrmcMaxThreads() {
		return jrmcMaxThreads;
	}

	public Long getJrmcActiveThreads() {
		return jrmcActiveThreads;
	}

	public Long getQueueMaxThreads() {
		return queueMaxThreads;
	}

	public Long getQueueActiveThreads() {
		return queueActiveThreads;
	}

	public Long getServletMaxThreads() {
		return servletMaxThreads;
	}

	public Long getServletActiveThreads() {
		return servletActiveThreads;
	}

	public Long getJvmTotalMemory() {
		return jvmTotalMemory;
	}

	public Long getJvmMaxMemory() {
		return jvmMaxMemory;
	}

	public Long getJvmFreeMemory() {
		return jvmFreeMemory;
	}

	public Double getJvmProcessCpuLoad() {
		return jvmProcessCpuLoad;
	}

	public Long getActiveSessions() {
		return activeSessions;
	}
}
